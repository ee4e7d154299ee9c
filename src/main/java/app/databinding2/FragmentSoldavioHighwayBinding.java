/*
 * Connects the highway guidance layout's included widgets and views to MainBinding, and turns
 * MainBinding's typed model setters into calls on this layout's own variable setters. The
 * constructor hands the 38 views to MainBinding with three slots set to null, then keeps every
 * argument, those three included, in its own final fields. Most MainBinding setter overrides store
 * the model in MainBinding's field and then pass it to an abstract setter that a subclass
 * implements. One model is passed to two variables, one is passed on without being stored, and a
 * few are stored only. No call order is needed between the setters, and each one can run again to
 * replace its model.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.guidance3.CurrentTimeViewModel;
import app.guidance3.BadgeModel;
import app.guidance3.CarRoadCategoryState;
import app.guidance3.GreenBackgroundGuidance;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.GuidePointViewModel;
import app.guidance3.HighwayNextTargetGuidance;
import app.guidance3.HighwayTargetNameGuidance;
import app.guidance3.MediumNameGuidance;
import app.guidance3.NextIntersectionViewModel;
import app.guidance3.NextTargetNameGuidance;
import app.guidance3.RealtimeCynoFenViewModel;
import app.guidance3.RoadNameViewModel;
import app.guidance3.RouteViewModel;
import app.guidance3.TopAreaDistanceGuidance;
import app.guidance3.VelocityViewModel;
import app.map.data.BackgroundModel;
import app.map.data.EtaModel;
import app.navigation.display.CounterModel;
import app.navigation.display.GoalViaListViewModel;
import app.guidance3.DetourRouteViewModel;
import app.guidance3.DistrictNameGuidance;
import app.guidance3.EvvoToViewModel;
import app.guidance3.NextTargetGuidanceSmall;
import app.guidance3.HighwayDistrictGuidance;
import app.guidance3.SpeedLimitViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import app.navigation.display.GuidanceViewModel;
import brinetro.NaviGuidanceViewModel;
import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;
import widget.WidgetCommonBalloonBindingImpl;

/**
 * Base of the fragment_soldavio_highway bindings: the guidance screen with its included widgets and
 * the view models handed to them. FragmentSoldavioHighwayBindingImpl passes null for the three unused views.
 * It is a MainBinding (the binding BrineTroFragment inflates for this layout): the same 38 views
 * go to MainBinding in the same order, and MainBinding's setters hand each model to the layout
 * variable of the same type where there is one; the others are only kept in MainBinding's field.
 */
public abstract class FragmentSoldavioHighwayBinding extends MainBinding {

    /**
     * First of the 38 view fields. Each is final and is assigned once in the constructor from the
     * argument of the same name.
     */
    public final WidgetChangeRoadTypeViewBinding changeRoadTypeView;

    public final View guideImageToggleView;

    public final WidgetCurrentPositionFabBindingImpl currentPositionFab;

    public final WidgetCurrentTimeViewBinding currentTimeView;

    public final WidgetDetourRouteBinding detourRoute;

    public final WidgetDetourRouteDistanceBinding detourRouteDistance;

    public final FrameLayout evvoToFrame;

    public final FrameLayout guidePointEvvoToFrame;

    /**
     * Keeps the real constructor argument, while MainBinding's slot in the same position always
     * gets null. Reading this field and the matching MainBinding view can therefore give different
     * results.
     */
    public final View unusedView1;

    public final View unusedView2;

    public final ImageView guideImageButton;

    public final View unusedView3;

    public final ImageView subGuideImageButton;

    public final ConstraintLayout highwayInfoLayout;

    public final ConstraintLayout guidePointLayout;

    public final MotionLayout offIcMotionLayout;

    public final ConstraintLayout guideImageLayout;

    public final ConstraintLayout highwayDistrictLayout;

    public final ConstraintLayout highwayGuidePointLayout;

    public final WidgetGuidePointListBinding guidePointList;

    public final WidgetMapCompassViewBinding mapCompass;

    public final WidgetCommonBalloonBindingImpl commonBalloon;

    public final WidgetNavigationInfoViewBinding navigationInfoView;

    public final WidgetGuidePointDirectionImageViewBinding guidePointDirection;

    public final WidgetGuidePointDistanceViewBinding guidePointDistance;

    public final WidgetIntersectionNameBinding intersectionName;

    /**
     * This field has the same binding type as guidePointDistance, so only the argument's position
     * tells them apart. If the two arguments were swapped, the compiler would not object and the
     * fields would hold each other's widgets.
     */
    public final WidgetGuidePointDistanceViewBinding highwayGuidePointDistance;

    /**
     * Shares its type with intersectionName, so the same position rule applies as for the two
     * distance bindings.
     */
    public final WidgetIntersectionNameBinding highwayIntersectionName;

    /**
     * Shares its type with guidePointDirection, so the order of the arguments is the only thing
     * that keeps the two direction bindings apart.
     */
    public final WidgetGuidePointDirectionImageViewBinding highwayGuidePointDirection;

    public final View offIcMotionBase;

    public final WidgetOffIcViewBinding offIcView;

    public final WidgetRealtimeRerouteBinding realtimeReroute;

    public final WidgetRealtimeRerouteDistanceBinding realtimeRerouteDistance;

    public final WidgetSpeedLimitViewBinding speedLimitView;

    public final LayoutTurnByTurnBinding turnByTurn;

    public final WidgetVicsTimeViewBinding vicsTimeView;

    public final CloseGuideListButton closeGuideListButton;

    public final WidgetZoomControllerViewBinding zoomController;

    /**
     * Declared next to setSpeedLimitViewModel, but nothing in this class writes it. Any value it
     * holds comes from the subclass that implements the abstract setter. MainBinding keeps its own
     * copy in mSpeedLimit.
     */
    public SpeedLimitViewModel mSpeedLimitViewModel;

    public RoadNameViewModel mNavigationInfoStatus;

    public CounterModel mTurnByTurnViewModel;

    public VelocityViewModel mNavigationInfoSettings;

    public MapTimeMenuViewModel mTimeMenuViewModel;

    /**
     * No MainBinding override in this class passes a model on to setNaviGuidance. A value reaches
     * this variable only through a direct call to that setter.
     */
    public NaviGuidanceViewModel mNaviGuidance;

    public MapZoomControlViewModel mZoomViewModel;

    public CarRoadCategoryState mRoadTypeViewModel;

    /**
     * Has the same type as mMapPartsViewModel. setCopyrightState hands one model to the setters of
     * both variables.
     */
    public MapPartsViewModel mCopyrightViewModel;

    public BackgroundModel mCurrentPositionViewModel;

    public CurrentTimeViewModel mCurrentTimeViewModel;

    public DetourRouteViewModel mDetourRouteViewModel;

    public EvvoToViewModel mEvvoToViewModel;

    public GoalViaListViewModel mNavigationInfoViewModel;

    public GuidePointViewModel mGuidePointListViewModel;

    public GuideImageSourceTarget mHighwayGuidanceViewModel;

    /**
     * One of two BadgeModel variables. setSecondBadge feeds this one and setBadge feeds
     * mGuidePointDirectionViewModel, so the MainBinding setter that is called decides the target,
     * not the type.
     */
    public BadgeModel mHighwayDirectionViewModel;

    public MediumNameGuidance mIntersectionInfoViewModel;

    public DistrictNameGuidance mDistrictNameGuidance;

    public HighwayDistrictGuidance mHighwayDistrictGuidance;

    public GreenBackgroundGuidance mHighwayJunctionViewModel;

    public BadgeModel mGuidePointDirectionViewModel;

    public RouteViewModel mGuidePointDistanceViewModel;

    public TopAreaDistanceGuidance mHighwayGuidePointDistanceViewModel;

    public MapCompassViewModel mCompassViewModel;

    /**
     * Hides MainBinding's field of the same name. That is why setCopyrightState writes
     * super.mMapPartsViewModel explicitly; a plain assignment would write this field instead.
     */
    public MapPartsViewModel mMapPartsViewModel;

    public NextTargetNameGuidance mIntersectionNameViewModel;

    public NextIntersectionViewModel mOffIcViewModel;

    public RealtimeCynoFenViewModel mRealtimeRerouteViewModel;

    public MapScrollMenuViewModel mScrollMenuViewModel;

    /**
     * Like mNaviGuidance, no override below passes a model to setGuidanceViewModel.
     */
    public GuidanceViewModel mGuidanceViewModel;

    /**
     * bindingComponent, root and localFieldCount go to MainBinding unchanged and are not read
     * here. Every view argument is passed through to super as well, except the three placeholder
     * slots.
     */
    public FragmentSoldavioHighwayBinding(Object bindingComponent, View root, int localFieldCount,
            WidgetChangeRoadTypeViewBinding changeRoadTypeView,
            View guideImageToggleView,
            WidgetCurrentPositionFabBindingImpl currentPositionFab,
            WidgetCurrentTimeViewBinding currentTimeView,
            WidgetDetourRouteBinding detourRoute,
            WidgetDetourRouteDistanceBinding detourRouteDistance,
            FrameLayout evvoToFrame,
            FrameLayout guidePointEvvoToFrame,
            View unusedView1,
            View unusedView2,
            ImageView guideImageButton,
            View unusedView3,
            ImageView subGuideImageButton,
            ConstraintLayout highwayInfoLayout,
            ConstraintLayout guidePointLayout,
            MotionLayout offIcMotionLayout,
            ConstraintLayout guideImageLayout,
            ConstraintLayout highwayDistrictLayout,
            ConstraintLayout highwayGuidePointLayout,
            WidgetGuidePointListBinding guidePointList,
            WidgetMapCompassViewBinding mapCompass,
            WidgetCommonBalloonBindingImpl commonBalloon,
            WidgetNavigationInfoViewBinding navigationInfoView,
            WidgetGuidePointDirectionImageViewBinding guidePointDirection,
            WidgetGuidePointDistanceViewBinding guidePointDistance,
            WidgetIntersectionNameBinding intersectionName,
            WidgetGuidePointDistanceViewBinding highwayGuidePointDistance,
            WidgetIntersectionNameBinding highwayIntersectionName,
            WidgetGuidePointDirectionImageViewBinding highwayGuidePointDirection,
            View offIcMotionBase,
            WidgetOffIcViewBinding offIcView,
            WidgetRealtimeRerouteBinding realtimeReroute,
            WidgetRealtimeRerouteDistanceBinding realtimeRerouteDistance,
            WidgetSpeedLimitViewBinding speedLimitView,
            LayoutTurnByTurnBinding turnByTurn,
            WidgetVicsTimeViewBinding vicsTimeView,
            CloseGuideListButton closeGuideListButton,
            WidgetZoomControllerViewBinding zoomController) {
        // MainBinding's routeSummary, bottomSheet and signIcon are the three unused views, which
        // FragmentSoldavioHighwayBindingImpl passes as null.
        super(bindingComponent, root, localFieldCount, changeRoadTypeView, guideImageToggleView, currentPositionFab,
                currentTimeView, detourRoute, detourRouteDistance, evvoToFrame, guidePointEvvoToFrame, null, null,
                guideImageButton, null, subGuideImageButton, highwayInfoLayout, guidePointLayout, offIcMotionLayout,
                guideImageLayout, highwayDistrictLayout, highwayGuidePointLayout, guidePointList, mapCompass,
                commonBalloon, navigationInfoView, guidePointDirection, guidePointDistance, intersectionName,
                highwayGuidePointDistance, highwayIntersectionName, highwayGuidePointDirection, offIcMotionBase,
                offIcView, realtimeReroute, realtimeRerouteDistance, speedLimitView, turnByTurn, vicsTimeView,
                closeGuideListButton, zoomController);
        // These assignments must come after the super call, which Java requires to be first. Each
        // final field must also be assigned exactly once here, or the class would not compile.
        this.changeRoadTypeView = changeRoadTypeView;
        this.guideImageToggleView = guideImageToggleView;
        this.currentPositionFab = currentPositionFab;
        this.currentTimeView = currentTimeView;
        this.detourRoute = detourRoute;
        this.detourRouteDistance = detourRouteDistance;
        this.evvoToFrame = evvoToFrame;
        this.guidePointEvvoToFrame = guidePointEvvoToFrame;
        // Stores the argument even though super received null in this position.
        this.unusedView1 = unusedView1;
        this.unusedView2 = unusedView2;
        this.guideImageButton = guideImageButton;
        // Same as unusedView1: this field keeps the argument, and MainBinding's slot holds null.
        this.unusedView3 = unusedView3;
        this.subGuideImageButton = subGuideImageButton;
        this.highwayInfoLayout = highwayInfoLayout;
        this.guidePointLayout = guidePointLayout;
        this.offIcMotionLayout = offIcMotionLayout;
        this.guideImageLayout = guideImageLayout;
        this.highwayDistrictLayout = highwayDistrictLayout;
        this.highwayGuidePointLayout = highwayGuidePointLayout;
        this.guidePointList = guidePointList;
        this.mapCompass = mapCompass;
        this.commonBalloon = commonBalloon;
        this.navigationInfoView = navigationInfoView;
        this.guidePointDirection = guidePointDirection;
        this.guidePointDistance = guidePointDistance;
        this.intersectionName = intersectionName;
        this.highwayGuidePointDistance = highwayGuidePointDistance;
        this.highwayIntersectionName = highwayIntersectionName;
        this.highwayGuidePointDirection = highwayGuidePointDirection;
        this.offIcMotionBase = offIcMotionBase;
        this.offIcView = offIcView;
        this.realtimeReroute = realtimeReroute;
        this.realtimeRerouteDistance = realtimeRerouteDistance;
        this.speedLimitView = speedLimitView;
        this.turnByTurn = turnByTurn;
        this.vicsTimeView = vicsTimeView;
        this.closeGuideListButton = closeGuideListButton;
        this.zoomController = zoomController;
    }

    /**
     * The layout setters accept null. The overrides below pass their argument on unchanged, so a
     * null model arrives here as null and is not replaced by a default.
     */
    public abstract void setSpeedLimitViewModel(@Nullable SpeedLimitViewModel speedLimitViewModel);

    public abstract void setNavigationInfoStatus(@Nullable RoadNameViewModel navigationInfoStatus);

    public abstract void setTurnByTurnViewModel(@Nullable CounterModel turnByTurnViewModel);

    public abstract void setNavigationInfoSettings(@Nullable VelocityViewModel navigationInfoSettings);

    public abstract void setTimeMenuViewModel(@Nullable MapTimeMenuViewModel timeMenuViewModel);

    /**
     * Not called by any override in this class. It is the only entry point for a
     * NaviGuidanceViewModel.
     */
    public abstract void setNaviGuidance(@Nullable NaviGuidanceViewModel naviGuidance);

    public abstract void setZoomViewModel(@Nullable MapZoomControlViewModel zoomViewModel);

    public abstract void setRoadTypeViewModel(@Nullable CarRoadCategoryState roadTypeViewModel);

    public abstract void setCopyrightViewModel(@Nullable MapPartsViewModel copyrightViewModel);

    public abstract void setCurrentPositionViewModel(@Nullable BackgroundModel currentPositionViewModel);

    public abstract void setCurrentTimeViewModel(@Nullable CurrentTimeViewModel currentTimeViewModel);

    public abstract void setDetourRouteViewModel(@Nullable DetourRouteViewModel detourRouteViewModel);

    public abstract void setEvvoToViewModel(@Nullable EvvoToViewModel evvoToViewModel);

    public abstract void setNavigationInfoViewModel(@Nullable GoalViaListViewModel navigationInfoViewModel);

    public abstract void setGuidePointListViewModel(@Nullable GuidePointViewModel guidePointListViewModel);

    /**
     * Receives the GuideImageSourceTarget from setGuideImageSource. The variable takes its name
     * from the highway guidance, while MainBinding calls it the guide image source.
     */
    public abstract void setHighwayGuidanceViewModel(@Nullable GuideImageSourceTarget highwayGuidanceViewModel);

    public abstract void setHighwayDirectionViewModel(@Nullable BadgeModel highwayDirectionViewModel);

    public abstract void setIntersectionInfoViewModel(@Nullable MediumNameGuidance intersectionInfoViewModel);

    public abstract void setDistrictNameGuidance(@Nullable DistrictNameGuidance districtNameGuidance);

    public abstract void setHighwayDistrictGuidance(@Nullable HighwayDistrictGuidance highwayDistrictGuidance);

    public abstract void setHighwayJunctionViewModel(@Nullable GreenBackgroundGuidance highwayJunctionViewModel);

    public abstract void setGuidePointDirectionViewModel(@Nullable BadgeModel guidePointDirectionViewModel);

    public abstract void setGuidePointDistanceViewModel(@Nullable RouteViewModel guidePointDistanceViewModel);

    public abstract void setHighwayGuidePointDistanceViewModel(@Nullable TopAreaDistanceGuidance highwayGuidePointDistanceViewModel);

    public abstract void setCompassViewModel(@Nullable MapCompassViewModel compassViewModel);

    public abstract void setMapPartsViewModel(@Nullable MapPartsViewModel mapPartsViewModel);

    public abstract void setIntersectionNameViewModel(@Nullable NextTargetNameGuidance intersectionNameViewModel);

    public abstract void setOffIcViewModel(@Nullable NextIntersectionViewModel offIcViewModel);

    public abstract void setRealtimeRerouteViewModel(@Nullable RealtimeCynoFenViewModel realtimeRerouteViewModel);

    public abstract void setScrollMenuViewModel(@Nullable MapScrollMenuViewModel scrollMenuViewModel);

    /**
     * No MainBinding override forwards here, so this variable is set only by a direct call.
     */
    public abstract void setGuidanceViewModel(@Nullable GuidanceViewModel guidanceViewModel);

    /**
     * NextTargetGuidanceSmall has no field in this class, and no override passes a model of this
     * type on.
     */
    public abstract void setGuidanceStateViewModel(@Nullable NextTargetGuidanceSmall guidanceStateViewModel);

    /** FragmentSoldavioHighwayBindingImpl leaves it empty. */
    public abstract void bindOptionalState();

    /** FragmentSoldavioHighwayBindingImpl leaves it empty. */
    public abstract void bindOptionalHandler();

    // MainBinding's setters. A model whose type is one of this layout's variables goes to that
    // variable's setter; the others have no view here and are only kept.

    /** BrineTroFragment calls it with no model once GuideListViewModel is in the parent's store. */
    @Override
    public void onRebind() {}

    /** BrineTroFragment calls it with no model once RouteViewModel is in the parent's store. */
    @Override
    public void onRefresh() {}

    /**
     * Most overrides follow this pattern: store in MainBinding's field, then forward. For example,
     * setSpeedLimit(null) sets mSpeedLimit to null and then calls setSpeedLimitViewModel(null).
     */
    @Override
    public void setSpeedLimit(SpeedLimitViewModel speedLimit) {
        mSpeedLimit = speedLimit;
        // Because the field is stored before the forward, MainBinding's copy already holds the new
        // model while the subclass setter runs.
        setSpeedLimitViewModel(speedLimit);
    }

    /**
     * A RoadNameViewModel goes to the navigationInfoStatus variable. The link between
     * MainBinding's setter name and the layout variable exists only in this pairing.
     */
    @Override
    public void setRoadName(RoadNameViewModel roadName) {
        mRoadName = roadName;
        setNavigationInfoStatus(roadName);
    }

    /**
     * The CounterModel is kept in mCounter and drives the turnByTurn layout variable.
     */
    @Override
    public void setCounter(CounterModel counter) {
        mCounter = counter;
        setTurnByTurnViewModel(counter);
    }

    /**
     * VelocityViewModel goes to navigationInfoSettings, not to any speed-related variable. The two
     * names do not match, so the mapping has to be read from this call.
     */
    @Override
    public void setVelocity(VelocityViewModel velocity) {
        mVelocity = velocity;
        setNavigationInfoSettings(velocity);
    }

    /**
     * The time-menu model is stored in mMapTimeMenu, then passed to the timeMenuViewModel
     * variable.
     */
    @Override
    public void setMapTimeMenu(MapTimeMenuViewModel mapTimeMenu) {
        mMapTimeMenu = mapTimeMenu;
        setTimeMenuViewModel(mapTimeMenu);
    }

    /**
     * The zoom model is stored in mMapZoomControl, then passed to the zoomViewModel variable.
     */
    @Override
    public void setMapZoomControl(MapZoomControlViewModel mapZoomControl) {
        mMapZoomControl = mapZoomControl;
        setZoomViewModel(mapZoomControl);
    }

    /**
     * A CarRoadCategoryState passed as mapState is stored in mCarRoadCategoryState and sets the
     * roadType variable, whatever the parameter name suggests.
     */
    @Override
    public void setMapState(CarRoadCategoryState mapState) {
        mCarRoadCategoryState = mapState;
        setRoadTypeViewModel(mapState);
    }

    @Override
    public void setCopyrightState(MapPartsViewModel copyrightState) {
        // The super qualifier is needed because this class's own mMapPartsViewModel would
        // otherwise take the assignment.
        super.mMapPartsViewModel = copyrightState;
        setCopyrightViewModel(copyrightState);
        setMapPartsViewModel(copyrightState);
    }

    /**
     * A BackgroundModel is stored in mBackgroundModel and is routed to the currentPosition
     * variable.
     */
    @Override
    public void setRouteState(BackgroundModel routeState) {
        mBackgroundModel = routeState;
        setCurrentPositionViewModel(routeState);
    }

    /**
     * The current-time model is kept in mCurrentTime and also set on the layout's currentTime
     * variable.
     */
    @Override
    public void setCurrentTime(CurrentTimeViewModel currentTime) {
        mCurrentTime = currentTime;
        setCurrentTimeViewModel(currentTime);
    }

    /**
     * Both MainBinding's field and the layout's detour route variable end up holding the same
     * DetourRouteViewModel.
     */
    @Override
    public void setDetourRoute(DetourRouteViewModel detourRoute) {
        mDetourRoute = detourRoute;
        setDetourRouteViewModel(detourRoute);
    }

    /**
     * The EvvoToViewModel is stored in mEvvoTo and forwarded unchanged to the layout's evvoTo
     * variable.
     */
    @Override
    public void setEvvoTo(EvvoToViewModel evvoTo) {
        mEvvoTo = evvoTo;
        setEvvoToViewModel(evvoTo);
    }

    /**
     * A GoalViaListViewModel is stored in mRouteSpot and fills the navigationInfo variable.
     */
    @Override
    public void setRouteSpot(GoalViaListViewModel routeSpot) {
        mRouteSpot = routeSpot;
        setNavigationInfoViewModel(routeSpot);
    }

    /**
     * The GuidePointViewModel fills the guide point list variable after it is stored in
     * mGuidePoint.
     */
    @Override
    public void setGuidePoint(GuidePointViewModel guidePoint) {
        mGuidePoint = guidePoint;
        setGuidePointListViewModel(guidePoint);
    }

    /**
     * The GuideImageSourceTarget is stored as mGuideImageSourceTarget and feeds the highway
     * guidance variable.
     */
    @Override
    public void setGuideImageSource(GuideImageSourceTarget guideImageSource) {
        mGuideImageSourceTarget = guideImageSource;
        setHighwayGuidanceViewModel(guideImageSource);
    }

    /**
     * The first BadgeModel goes to the guide point direction variable. The second BadgeModel, from
     * setSecondBadge, goes to the highway direction variable.
     */
    @Override
    public void setBadge(BadgeModel badge) {
        mBadge = badge;
        setGuidePointDirectionViewModel(badge);
    }

    /**
     * The GreenBackgroundGuidance is stored in mGreenBackground and becomes the highway junction
     * variable.
     */
    @Override
    public void setGreenBackground(GreenBackgroundGuidance greenBackground) {
        mGreenBackground = greenBackground;
        setHighwayJunctionViewModel(greenBackground);
    }

    /**
     * The district guidance for the highway is stored in mHighwayDistrict, then forwarded to
     * setHighwayDistrictGuidance.
     */
    @Override
    public void setHighwayDistrict(HighwayDistrictGuidance highwayDistrict) {
        mHighwayDistrict = highwayDistrict;
        setHighwayDistrictGuidance(highwayDistrict);
    }

    /**
     * The district name is stored in mDistrictName, then forwarded to setDistrictNameGuidance.
     */
    @Override
    public void setDistrictName(DistrictNameGuidance districtName) {
        mDistrictName = districtName;
        setDistrictNameGuidance(districtName);
    }

    /**
     * A MediumNameGuidance given as panelState is stored in mMediumName and sets the intersection
     * info variable.
     */
    @Override
    public void setPanelState(MediumNameGuidance panelState) {
        mMediumName = panelState;
        setIntersectionInfoViewModel(panelState);
    }

    /**
     * The second BadgeModel setter. It writes mBadgeModel, not mBadge, so the two badges are kept
     * apart in MainBinding too.
     */
    @Override
    public void setSecondBadge(BadgeModel secondBadge) {
        mBadgeModel = secondBadge;
        setHighwayDirectionViewModel(secondBadge);
    }

    /**
     * A RouteViewModel is stored in mRoute and drives the guide point distance variable.
     */
    @Override
    public void setRoute(RouteViewModel route) {
        mRoute = route;
        setGuidePointDistanceViewModel(route);
    }

    /**
     * The TopAreaDistanceGuidance is stored in mTopAreaDistance and drives the highway guide point
     * distance variable.
     */
    @Override
    public void setTopAreaDistance(TopAreaDistanceGuidance topAreaDistance) {
        mTopAreaDistance = topAreaDistance;
        setHighwayGuidePointDistanceViewModel(topAreaDistance);
    }

    /**
     * The compass model is kept in mMapCompass and passed to the compass variable.
     */
    @Override
    public void setMapCompass(MapCompassViewModel mapCompass) {
        mMapCompass = mapCompass;
        setCompassViewModel(mapCompass);
    }

    /**
     * No setter in this class takes an EtaModel. The model stays in mEtaModel, and this layout's
     * variables are not changed.
     */
    @Override
    public void setEta(EtaModel etaModel) {
        mEtaModel = etaModel;
    }

    /**
     * Only stored: no layout setter here takes a HighwayNextTargetGuidance.
     */
    @Override
    public void setHighwayNextTarget(HighwayNextTargetGuidance highwayNextTarget) {
        mHighwayNextTarget = highwayNextTarget;
    }

    /**
     * Only stored in mHighwayTargetName, because no layout setter here has this type.
     */
    @Override
    public void setHighwayTargetName(HighwayTargetNameGuidance highwayTargetName) {
        mHighwayTargetName = highwayTargetName;
    }

    /** MainBinding has no field of this type; the layout's intersection-name variable keeps it. */
    @Override
    public void setNextTargetName(NextTargetNameGuidance nextTargetName) {
        setIntersectionNameViewModel(nextTargetName);
    }

    /**
     * A NextIntersectionViewModel is stored in mNextIntersection and sets the offIc variable.
     */
    @Override
    public void setNextIntersection(NextIntersectionViewModel nextIntersection) {
        mNextIntersection = nextIntersection;
        setOffIcViewModel(nextIntersection);
    }

    /**
     * The reroute model is stored in mRealtimeReroute, then forwarded to the realtimeReroute
     * variable.
     */
    @Override
    public void setRealtimeReroute(RealtimeCynoFenViewModel realtimeReroute) {
        mRealtimeReroute = realtimeReroute;
        setRealtimeRerouteViewModel(realtimeReroute);
    }

    /**
     * Last of the overrides. The scroll menu model is stored in mMapScrollMenu, then passed to the
     * scrollMenu variable.
     */
    @Override
    public void setMapScrollMenu(MapScrollMenuViewModel mapScrollMenu) {
        mMapScrollMenu = mapScrollMenu;
        setScrollMenuViewModel(mapScrollMenu);
    }
}
