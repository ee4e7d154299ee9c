/*
 * Declares the binding surface for one inflated layout: final references to its views and included
 * child bindings, mutable fields for the models bound into it, and abstract setters that a
 * subclass implements. The subclass builds the view and child references from the inflated tree
 * and hands them to the constructor in one fixed positional order, so argument order alone decides
 * which field gets which object. Callers get an instance through inflate and then assign models
 * through the setters. The subclass turns each setter call into a dirty bit and a rebinding pass
 * that pushes the models into the views and children.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.TalkViewModel;
import app.guidance3.BadgeModel;
import app.guidance3.DistrictNameGuidance;
import app.guidance3.GreenBackgroundGuidance;
import app.guidance3.GuidePointViewModel;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.HighwayDistrictGuidance;
import app.guidance3.HighwayNextTargetGuidance;
import app.guidance3.HighwayTargetNameGuidance;
import app.guidance3.MediumNameGuidance;
import app.guidance3.NextIntersectionViewModel;
import app.guidance3.RoadNameViewModel;
import app.guidance3.RouteViewModel;
import app.guidance3.SimulationViewModel;
import app.guidance3.SpeedLimitViewModel;
import app.guidance3.TopAreaDistanceGuidance;
import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import app.navigation.display.GoalViaListViewModel;

public abstract class FragmentSoldavioDemoHighwayBinding extends ViewDataBinding {
    
    public static final int NAVI_MAP_INDEX = 0;
    /**
     * All view and child references are final and set once by the constructor. The implementation
     * passes null for naviRoot, naviInclude and naviIconCenter, so any code reading those three
     * fields must expect null.
     */
    public final View naviRoot;
    public final WidgetCurrentPositionFabBinding naviStatusView;
    public final LayoutHighwayIntersectionInfoBinding naviInclude;
    public final View naviDivider;
    public final ImageView naviIconLeft;
    public final ImageView naviIconCenter;
    public final ImageView naviIconRight;
    /**
     * These are layout containers. The implementation uses naviInfoLayoutAlt, naviMotionLayout,
     * naviSidePanel, naviBottomLayout and naviInfoLayout as parents of included layouts. It sets
     * the visibility of naviMotionLayout and naviPanelLayout, and animates the visibility of
     * naviInfoLayoutAlt.
     */
    public final ConstraintLayout naviInfoLayout;
    public final ConstraintLayout naviInfoLayoutAlt;
    public final MotionLayout naviMotionLayout;
    public final ConstraintLayout naviPanelLayout;
    public final ConstraintLayout naviBottomLayout;
    public final ConstraintLayout naviSidePanel;
    /**
     * Several child bindings share a type (the two WidgetGuidePointDistanceViewBinding, the two
     * WidgetIntersectionNameBinding, the two WidgetGuidePointDirectionImageViewBinding). Constructor argument order,
     * not type, decides which field receives which binding.
     */
    public final WidgetGuidePointListBinding naviGuideBinding;
    /**
     * The implementation registers these child bindings, and naviStatusView above, as contained
     * bindings. It forwards invalidation, the lifecycle owner, pending-work checks and execution
     * to each of them, so a child's own updates stay in step with this binding's passes.
     */
    public final WidgetMapCompassViewBinding compassBinding;
    public final WidgetGuidePointDirectionImageViewBinding directionBinding;
    public final WidgetGuidePointDistanceViewBinding speedBinding;
    public final WidgetIntersectionNameBinding trafficBinding;
    public final WidgetGuidePointDistanceViewBinding signBinding;
    public final WidgetIntersectionNameBinding junctionBinding;
    public final WidgetGuidePointDirectionImageViewBinding tollBinding;
    /**
     * spaceView and naviDivider are matched by view id rather than by binding tag in the
     * implementation, and executeBindings writes nothing to either of them.
     */
    public final View spaceView;
    public final WidgetOffIcViewBinding zoomBinding;
    public final WidgetRouteSimulationPartsBinding routeBinding;
    public final WidgetSpeedLimitViewBinding parkingBinding;
    public final WidgetVicsTimeViewBinding realtimeBinding;
    /**
     * This is a custom view rather than a child binding. The implementation binds it to the view
     * model through a static binding adapter and never shows it at the same time as the open-list
     * button.
     */
    public final com.sysazo.soldavio.view.navi.widget.CloseGuideListButton closeGuideButton;
    public final WidgetZoomControllerViewBinding alertBinding;
    // variables
    public RoadNameViewModel lanePanelBinding;
    /**
     * cameraBinding is the model executeBindings reads most. Its observables decide the panel,
     * icon, list and status visibilities, and all four click sources call its methods, doing
     * nothing while it is null.
     */
    public TalkViewModel cameraBinding;
    public SimulationViewModel closeGuideState;
    public GreenBackgroundGuidance guideBinding;
    public DistrictNameGuidance finishNaviPanel;
    public RouteViewModel parkingPanelBinding;
    public MapCompassViewModel mapStateBinding;
    public GuidePointViewModel speedPanelBinding;
    public HighwayDistrictGuidance naviPanelState;
    public GoalViaListViewModel trafficPanelBinding;
    public NextIntersectionViewModel tollPanelBinding;
    public BackgroundModel mapRouteSearchBinding;
    public MapZoomControlViewModel mapLayerBinding;
    public MediumNameGuidance zoomPanelBinding;
    public GuideImageSourceTarget naviViewModel;
    public HighwayTargetNameGuidance signPanelBinding;
    public HighwayNextTargetGuidance junctionPanelBinding;
    public SpeedLimitViewModel cameraPanelBinding;
    /**
     * weatherBinding and notificationBinding share the BadgeModel type. setParkingPanel fills the
     * first and setNaviGuide the second, and the two reach different children.
     */
    public BadgeModel weatherBinding;
    public BadgeModel notificationBinding;
    public TopAreaDistanceGuidance viewStateBinding;
    public MapTimeMenuViewModel routeSearchBinding;
    public MapPartsViewModel mapRouteBinding;
    
    
    /**
     * Takes the views and children positionally, in exactly the order the fields are declared, and
     * stores each one without checks. bindingComponent, root and localFieldCount go on to
     * ViewDataBinding.
     */
    public FragmentSoldavioDemoHighwayBinding(Object bindingComponent, View root, int localFieldCount
        , View naviRoot
        , WidgetCurrentPositionFabBinding naviStatusView
        , LayoutHighwayIntersectionInfoBinding naviInclude
        , View naviDivider
        , ImageView naviIconLeft
        , ImageView naviIconCenter
        , ImageView naviIconRight
        , ConstraintLayout naviInfoLayout
        , ConstraintLayout naviInfoLayoutAlt
        , MotionLayout naviMotionLayout
        , ConstraintLayout naviPanelLayout
        , ConstraintLayout naviBottomLayout
        , ConstraintLayout naviSidePanel
        , WidgetGuidePointListBinding naviGuideBinding
        , WidgetMapCompassViewBinding compassBinding
        , WidgetGuidePointDirectionImageViewBinding directionBinding
        , WidgetGuidePointDistanceViewBinding speedBinding
        , WidgetIntersectionNameBinding trafficBinding
        , WidgetGuidePointDistanceViewBinding signBinding
        , WidgetIntersectionNameBinding junctionBinding
        , WidgetGuidePointDirectionImageViewBinding tollBinding
        , View spaceView
        , WidgetOffIcViewBinding zoomBinding
        , WidgetRouteSimulationPartsBinding routeBinding
        , WidgetSpeedLimitViewBinding parkingBinding
        , WidgetVicsTimeViewBinding realtimeBinding
        , com.sysazo.soldavio.view.navi.widget.CloseGuideListButton closeGuideButton
        , WidgetZoomControllerViewBinding alertBinding
    ) {
        // localFieldCount sizes the table of observable registrations. The implementation passes
        // 23, one slot for each case from 0 to 22 in its onFieldChange.
        super(bindingComponent, root, localFieldCount);        
        this.naviRoot = naviRoot;
        this.naviStatusView = naviStatusView;
        this.naviInclude = naviInclude;
        this.naviDivider = naviDivider;
        this.naviIconLeft = naviIconLeft;
        this.naviIconCenter = naviIconCenter;
        this.naviIconRight = naviIconRight;
        this.naviInfoLayout = naviInfoLayout;
        this.naviInfoLayoutAlt = naviInfoLayoutAlt;
        this.naviMotionLayout = naviMotionLayout;
        this.naviPanelLayout = naviPanelLayout;
        this.naviBottomLayout = naviBottomLayout;
        this.naviSidePanel = naviSidePanel;
        this.naviGuideBinding = naviGuideBinding;
        this.compassBinding = compassBinding;
        this.directionBinding = directionBinding;
        this.speedBinding = speedBinding;
        this.trafficBinding = trafficBinding;
        this.signBinding = signBinding;
        this.junctionBinding = junctionBinding;
        this.tollBinding = tollBinding;
        this.spaceView = spaceView;
        this.zoomBinding = zoomBinding;
        this.routeBinding = routeBinding;
        this.parkingBinding = parkingBinding;
        this.realtimeBinding = realtimeBinding;
        this.closeGuideButton = closeGuideButton;
        this.alertBinding = alertBinding;
    }
    
    
    
        /**
         * A typical setter in the implementation stores the model in a field, sets that field's
         * dirty bit under a lock and requests a rebinding pass. Bits accumulate until
         * executeBindings clears them, so several setter calls made before the pass are applied
         * together.
         */
        public abstract void setRouteAlert(MapPartsViewModel routeAlert);
        public abstract void setRouteSearch(BackgroundModel routeSearch);
        public abstract void setMapRoute(GoalViaListViewModel mapRoute);
        public abstract void setTollPanel(GuidePointViewModel tollPanel);
        public abstract void setNaviViewModel(GuideImageSourceTarget naviViewModel);
        public abstract void setNaviGuide(BadgeModel naviGuide);
        public abstract void setSpeedPanel(GreenBackgroundGuidance speedPanel);
        public abstract void setNaviPanelState(HighwayDistrictGuidance naviPanelState);
        public abstract void setLanePanel(DistrictNameGuidance lanePanel);
        public abstract void setSignPanel(MediumNameGuidance signPanel);
        public abstract void setParkingPanel(BadgeModel parkingPanel);
        public abstract void setTrafficPanel(RouteViewModel trafficPanel);
        public abstract void setJunctionPanel(TopAreaDistanceGuidance junctionPanel);
        public abstract void setCompassState(MapCompassViewModel compassState);
        public abstract void setWeatherPanel(HighwayNextTargetGuidance weatherPanel);
        public abstract void setNotificationPanel(HighwayTargetNameGuidance notificationPanel);
        public abstract void setGuidePanel(NextIntersectionViewModel guidePanel);
        public abstract void setCameraPanel(SimulationViewModel cameraPanel);
        public abstract void setZoomPanel(SpeedLimitViewModel zoomPanel);
        public abstract void setRouteSearchPanel(RoadNameViewModel routeSearchPanel);
        public abstract void finishNaviPanel();
        public abstract void setRealtimeState(MapTimeMenuViewModel realtimeState);
        public abstract void setCloseGuide(TalkViewModel closeGuide);
        public abstract void setMapLayer(MapZoomControlViewModel mapLayer);

    /**
     * Inflates fragment_soldavio_demo_highway and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSoldavioDemoHighwayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from this method, so the class the layout's tag chooses must
        // extend this one, or the return fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_soldavio_demo_highway, root, attachToRoot);
    }
}
