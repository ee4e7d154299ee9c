/*
 * Abstract data-binding base for one inflated layout. It keeps final references to the layout's
 * views and nested bindings, public slots for many view models, and abstract setters that accept
 * those models. inflate goes through DataBindingUtil, which builds the concrete binding. That
 * binding's constructor must call the constructor here, which stores every reference once. The
 * class holds no update logic: how a model set through a setter reaches the views, and what
 * onRebind and onRefresh do, is decided entirely by the concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import widget.WidgetCommonBalloonBindingImpl;
import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;
import app.navigation.display.CounterModel;
import app.navigation.display.GoalViaListViewModel;
import app.guidance3.BadgeModel;
import app.guidance3.CarRoadCategoryState;
import app.guidance3.CurrentTimeViewModel;
import app.guidance3.DetourRouteViewModel;
import app.guidance3.DistrictNameGuidance;
import app.guidance3.EvvoToViewModel;
import app.guidance3.GreenBackgroundGuidance;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.GuidePointViewModel;
import app.guidance3.HighwayDistrictGuidance;
import app.guidance3.HighwayNextTargetGuidance;
import app.guidance3.HighwayTargetNameGuidance;
import app.guidance3.MediumNameGuidance;
import app.guidance3.NextIntersectionViewModel;
import app.guidance3.NextTargetNameGuidance;
import app.guidance3.RealtimeCynoFenViewModel;
import app.guidance3.RoadNameViewModel;
import app.guidance3.RouteViewModel;
import app.guidance3.SpeedLimitViewModel;
import app.guidance3.TopAreaDistanceGuidance;
import app.guidance3.VelocityViewModel;
import brinetro.NaviGuidanceViewModel;
import app.map.data.BackgroundModel;
import app.map.data.EtaModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;

public abstract class MainBinding extends ViewDataBinding {
    /**
     * Final references to views and other bindings, each assigned exactly once in the constructor;
     * their declaration order here does not follow the constructor's parameter order.
     */
    public final View guideView;
    public final WidgetGuidePointDirectionImageViewBinding guidePointDirection;
    public final FrameLayout leftPanel;
    public final ConstraintLayout infoBar;
    public final WidgetOffIcViewBinding offIc;
    public final WidgetGuidePointDirectionImageViewBinding guidePointDirectionSecond;
    public final WidgetGuidePointListBinding bottomSheet;
    public final FrameLayout rightPanel;
    public final WidgetCommonBalloonBindingImpl balloon;
    public final WidgetDetourRouteBinding compass;
    public final WidgetDetourRouteDistanceBinding locationButton;
    public final WidgetGuidePointDistanceViewBinding distanceTop;
    public final WidgetChangeRoadTypeViewBinding mapView;
    public final WidgetNavigationInfoViewBinding buttonPanel;
    public final LayoutHighwayIntersectionInfoBinding routeSummary;
    public final WidgetRealtimeRerouteBinding rerouteSuggest;
    public final ConstraintLayout topBar;
    public final WidgetSpeedLimitViewBinding speedLimitView;
    public final LayoutTurnByTurnBinding mapOverlay;
    public final WidgetGuidePointListBinding sideGuidePointList;
    public final WidgetRealtimeRerouteDistanceBinding rerouteGuide;
    public final CloseGuideListButton closeGuideListButton;
    public final WidgetCurrentPositionFabBinding zoomIn;
    public final MotionLayout motionLayout;
    public final WidgetZoomControllerViewBinding zoomControl;
    public final WidgetMapCompassViewBinding compassBase;
    public final WidgetCurrentTimeViewBinding zoomOut;
    public final WidgetVicsTimeViewBinding vicsTime;
    public final ConstraintLayout guideContainer;
    /**
     * The m-prefixed model fields are public and non-final, and nothing in this class assigns
     * them. Each stays null until a concrete setter or other code writes it.
     */
    public TopAreaDistanceGuidance mTopAreaDistance;
    public BadgeModel mBadgeModel;
    public GreenBackgroundGuidance mGreenBackground;
    public MediumNameGuidance mMediumName;
    public DistrictNameGuidance mDistrictName;
    public HighwayDistrictGuidance mHighwayDistrict;
    public GuideImageSourceTarget mGuideImageSourceTarget;
    public CarRoadCategoryState mCarRoadCategoryState;
    public CurrentTimeViewModel mCurrentTime;
    public SpeedLimitViewModel mSpeedLimit;
    public MapPartsViewModel mMapPartsViewModel;
    public VelocityViewModel mVelocity;
    public CounterModel mCounter;
    public RealtimeCynoFenViewModel mRealtimeReroute;
    public DetourRouteViewModel mDetourRoute;
    public MapScrollMenuViewModel mMapScrollMenu;
    public BackgroundModel mBackgroundModel;
    public EvvoToViewModel mEvvoTo;
    public HighwayNextTargetGuidance mHighwayNextTarget;
    public NaviGuidanceViewModel mNaviGuidance;
    public EtaModel mEtaModel;
    public MapCompassViewModel mMapCompass;
    public MapZoomControlViewModel mMapZoomControl;
    public MapTimeMenuViewModel mMapTimeMenu;
    public RoadNameViewModel mRoadName;
    public NextIntersectionViewModel mNextIntersection;
    public GoalViaListViewModel mRouteSpot;
    public GuidePointViewModel mGuidePoint;
    public HighwayTargetNameGuidance mHighwayTargetName;
    /**
     * mBadge and mBadgeModel share the BadgeModel type, as do the setBadge and setSecondBadge
     * parameters, so the compiler cannot catch one being used where the other was meant.
     */
    public BadgeModel mBadge;
    public RouteViewModel mRoute;
    /**
     * Further final references declared after the model fields; they are still filled by the same
     * constructor.
     */
    public final View mapRoot;
    public final WidgetGuidePointDistanceViewBinding distanceBottom;
    public final WidgetIntersectionNameBinding intersectionName;
    public final WidgetIntersectionNameBinding intersectionNameSecond;
    public final ImageView speedIcon;
    public final ImageView signIcon;
    public final ImageView laneIcon;
    public final ConstraintLayout timeBar;
    public final ConstraintLayout distanceBar;
    /**
     * A compile-time constant, so any code that reads it gets the value 0 inlined and must be
     * recompiled if it changes.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Inflates fragment_soldavio_highway and gives its binding; the layout's tag picks the binding
     * class (portrait or land), both of which are MainBindings.
     */
    public static MainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, and returning its result as MainBinding inserts a
        // cast. If the layout's binding class were not a MainBinding, this would fail with
        // ClassCastException at run time, not at compile time. With attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_soldavio_highway, root, attachToRoot);
    }

    /**
     * Callable only from a subclass, since the class is abstract. Many parameters share a type:
     * guidePointDirection and guidePointDirectionSecond, distanceTop and distanceBottom,
     * intersectionName and intersectionNameSecond, bottomSheet and sideGuidePointList. Swapping
     * any such pair of arguments still compiles but binds each field to the other view.
     */
    public MainBinding(Object bindingComponent, View root, int id, WidgetChangeRoadTypeViewBinding mapView, View mapRoot, WidgetCurrentPositionFabBinding zoomIn, WidgetCurrentTimeViewBinding zoomOut, WidgetDetourRouteBinding compass, WidgetDetourRouteDistanceBinding locationButton, FrameLayout leftPanel, FrameLayout rightPanel, LayoutHighwayIntersectionInfoBinding routeSummary, WidgetGuidePointListBinding bottomSheet, ImageView speedIcon, ImageView signIcon, ImageView laneIcon, ConstraintLayout topBar, ConstraintLayout infoBar, MotionLayout motionLayout, ConstraintLayout guideContainer, ConstraintLayout timeBar, ConstraintLayout distanceBar, WidgetGuidePointListBinding sideGuidePointList, WidgetMapCompassViewBinding compassBase, WidgetCommonBalloonBindingImpl balloon, WidgetNavigationInfoViewBinding buttonPanel, WidgetGuidePointDirectionImageViewBinding guidePointDirection, WidgetGuidePointDistanceViewBinding distanceTop, WidgetIntersectionNameBinding intersectionName, WidgetGuidePointDistanceViewBinding distanceBottom, WidgetIntersectionNameBinding intersectionNameSecond, WidgetGuidePointDirectionImageViewBinding guidePointDirectionSecond, View guideView, WidgetOffIcViewBinding offIc, WidgetRealtimeRerouteBinding rerouteSuggest, WidgetRealtimeRerouteDistanceBinding rerouteGuide, WidgetSpeedLimitViewBinding speedLimitView, LayoutTurnByTurnBinding mapOverlay, WidgetVicsTimeViewBinding vicsTime, CloseGuideListButton closeGuideListButton, WidgetZoomControllerViewBinding zoomControl) {
        // ViewDataBinding's third constructor argument is the number of observable local fields it
        // tracks, so the caller's id value sets that count here.
        super(bindingComponent, root, id);
        // Plain reference assignments with no null checks, so a null argument leaves that field
        // null for the binding's lifetime.
        this.mapView = mapView;
        this.mapRoot = mapRoot;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
        this.compass = compass;
        this.locationButton = locationButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.routeSummary = routeSummary;
        this.bottomSheet = bottomSheet;
        this.speedIcon = speedIcon;
        this.signIcon = signIcon;
        this.laneIcon = laneIcon;
        this.topBar = topBar;
        this.infoBar = infoBar;
        this.motionLayout = motionLayout;
        this.guideContainer = guideContainer;
        this.timeBar = timeBar;
        this.distanceBar = distanceBar;
        this.sideGuidePointList = sideGuidePointList;
        this.compassBase = compassBase;
        this.balloon = balloon;
        this.buttonPanel = buttonPanel;
        this.guidePointDirection = guidePointDirection;
        this.distanceTop = distanceTop;
        this.intersectionName = intersectionName;
        this.distanceBottom = distanceBottom;
        this.intersectionNameSecond = intersectionNameSecond;
        this.guidePointDirectionSecond = guidePointDirectionSecond;
        this.guideView = guideView;
        this.offIc = offIc;
        this.rerouteSuggest = rerouteSuggest;
        this.rerouteGuide = rerouteGuide;
        this.speedLimitView = speedLimitView;
        this.mapOverlay = mapOverlay;
        this.vicsTime = vicsTime;
        this.closeGuideListButton = closeGuideListButton;
        this.zoomControl = zoomControl;
    }

    /**
     * Declared without a body; the concrete binding decides what a rebind does.
     */
    public abstract void onRebind();

    /**
     * Each setter below is abstract, so whether it stores its argument in the matching m-field, or
     * refreshes views, depends wholly on the implementation.
     */
    public abstract void setSpeedLimit(SpeedLimitViewModel speedLimit);

    public abstract void setRoadName(RoadNameViewModel roadName);

    public abstract void setCounter(CounterModel counter);

    public abstract void setVelocity(VelocityViewModel velocity);

    /**
     * Declared without a body, like onRebind; calling it does only what the concrete binding
     * defines.
     */
    public abstract void onRefresh();

    public abstract void setMapTimeMenu(MapTimeMenuViewModel mapTimeMenu);

    public abstract void setNaviGuidance(NaviGuidanceViewModel naviGuidance);

    public abstract void setMapZoomControl(MapZoomControlViewModel mapZoomControl);

    /**
     * Takes the same CarRoadCategoryState type as the mCarRoadCategoryState field, although the
     * setter name differs.
     */
    public abstract void setMapState(CarRoadCategoryState mapState);

    /**
     * Takes a MapPartsViewModel, the type of mMapPartsViewModel.
     */
    public abstract void setCopyrightState(MapPartsViewModel copyrightState);

    /**
     * Takes a BackgroundModel, the type of mBackgroundModel.
     */
    public abstract void setRouteState(BackgroundModel routeState);

    public abstract void setCurrentTime(CurrentTimeViewModel currentTime);

    public abstract void setDetourRoute(DetourRouteViewModel detourRoute);

    public abstract void setEvvoTo(EvvoToViewModel evvoTo);

    public abstract void setRouteSpot(GoalViaListViewModel routeSpot);

    public abstract void setGuidePoint(GuidePointViewModel guidePoint);

    public abstract void setGuideImageSource(GuideImageSourceTarget guideImageSource);

    public abstract void setBadge(BadgeModel badge);

    public abstract void setGreenBackground(GreenBackgroundGuidance greenBackground);

    public abstract void setHighwayDistrict(HighwayDistrictGuidance highwayDistrict);

    public abstract void setDistrictName(DistrictNameGuidance districtName);

    /**
     * Takes a MediumNameGuidance, the type of mMediumName.
     */
    public abstract void setPanelState(MediumNameGuidance panelState);

    public abstract void setSecondBadge(BadgeModel secondBadge);

    public abstract void setRoute(RouteViewModel route);

    public abstract void setTopAreaDistance(TopAreaDistanceGuidance topAreaDistance);

    public abstract void setMapCompass(MapCompassViewModel mapCompass);

    public abstract void setEta(EtaModel etaModel);

    public abstract void setHighwayNextTarget(HighwayNextTargetGuidance highwayNextTarget);

    public abstract void setHighwayTargetName(HighwayTargetNameGuidance highwayTargetName);

    /**
     * The only setter whose parameter type matches no m-field in this class, so any stored value
     * lives in the implementing binding.
     */
    public abstract void setNextTargetName(NextTargetNameGuidance nextTargetName);

    public abstract void setNextIntersection(NextIntersectionViewModel nextIntersection);

    public abstract void setRealtimeReroute(RealtimeCynoFenViewModel realtimeReroute);

    public abstract void setMapScrollMenu(MapScrollMenuViewModel mapScrollMenu);
}
