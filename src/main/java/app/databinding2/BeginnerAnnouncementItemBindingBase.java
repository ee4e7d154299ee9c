package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.guidance3.CurrentTimeViewModel;
import app.guidance3.DetourRouteViewModel;
import app.guidance3.DistrictNameGuidance;
import app.guidance3.EvvoToViewModel;
import app.guidance3.GuidanceStateViewModel;
import app.guidance3.GuidePointDirectionViewModel;
import app.guidance3.GuidePointDistanceViewModel;
import app.guidance3.GuidePointListViewModel;
import app.guidance3.HighwayDistrictGuidance;
import app.guidance3.HighwayGuidanceViewModel;
import app.guidance3.HighwayGuidePointDistanceViewModel;
import app.guidance3.HighwayJunctionViewModel;
import app.guidance3.IntersectionInfoViewModel;
import app.guidance3.IntersectionNameViewModel;
import app.guidance3.NavigationInfoSettingsViewModel;
import app.guidance3.NavigationInfoStatusViewModel;
import app.guidance3.OffIcViewModel;
import app.guidance3.RealtimeRerouteViewModel;
import app.guidance3.RoadTypeViewModel;
import app.guidance3.SpeedLimitViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapCopyrightViewModel;
import app.map.data.MapCurrentPositionViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import app.navigation.display.GuidanceViewModel;
import app.navigation.display.NavigationInfoViewModel;
import app.navigation.display.TurnByTurnViewModel;
import brinetro.NaviGuidanceViewModel;
import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;
import widget.BalloonBinding;

/**
 * Base of the fragment_soldavio_highway bindings: the guidance screen with its included widgets and
 * the view models handed to them. NavigationInfoBinding passes null for the three unused views.
 */
public abstract class BeginnerAnnouncementItemBindingBase extends ViewDataBinding {

    public final ChangeRoadTypeBinding changeRoadTypeView;

    public final View guideImageToggleView;

    public final CurrentPositionFabBinding currentPositionFab;

    public final CurrentTimeBinding currentTimeView;

    public final DetourRouteSuggestBinding detourRoute;

    public final GuidePointBinding detourRouteDistance;

    public final FrameLayout evvoToFrame;

    public final FrameLayout guidePointEvvoToFrame;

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

    public final GuidePointListBinding guidePointList;

    public final CompassBindingBase mapCompass;

    public final BalloonBinding commonBalloon;

    public final ButtonPanelBinding navigationInfoView;

    public final GuidePointDirectionBinding guidePointDirection;

    public final GuidePointDistanceBinding3 guidePointDistance;

    public final IntersectionNameBinding intersectionName;

    public final GuidePointDistanceBinding3 highwayGuidePointDistance;

    public final IntersectionNameBinding highwayIntersectionName;

    public final GuidePointDirectionBinding highwayGuidePointDirection;

    public final View offIcMotionBase;

    public final OffIcBinding offIcView;

    public final RerouteSuggestBinding realtimeReroute;

    public final RerouteGuideBinding realtimeRerouteDistance;

    public final SpeedLimitBinding speedLimitView;

    public final MapOverlayBinding2 turnByTurn;

    public final VicsTimeBinding vicsTimeView;

    public final CloseGuideListButton closeGuideListButton;

    public final ZoomControlBinding zoomController;

    public SpeedLimitViewModel mSpeedLimitViewModel;

    public NavigationInfoStatusViewModel mNavigationInfoStatus;

    public TurnByTurnViewModel mTurnByTurnViewModel;

    public NavigationInfoSettingsViewModel mNavigationInfoSettings;

    public MapTimeMenuViewModel mTimeMenuViewModel;

    public NaviGuidanceViewModel mNaviGuidance;

    public MapZoomControlViewModel mZoomViewModel;

    public RoadTypeViewModel mRoadTypeViewModel;

    public MapCopyrightViewModel mCopyrightViewModel;

    public MapCurrentPositionViewModel mCurrentPositionViewModel;

    public CurrentTimeViewModel mCurrentTimeViewModel;

    public DetourRouteViewModel mDetourRouteViewModel;

    public EvvoToViewModel mEvvoToViewModel;

    public NavigationInfoViewModel mNavigationInfoViewModel;

    public GuidePointListViewModel mGuidePointListViewModel;

    public HighwayGuidanceViewModel mHighwayGuidanceViewModel;

    public GuidePointDirectionViewModel mHighwayDirectionViewModel;

    public IntersectionInfoViewModel mIntersectionInfoViewModel;

    public DistrictNameGuidance mDistrictNameGuidance;

    public HighwayDistrictGuidance mHighwayDistrictGuidance;

    public HighwayJunctionViewModel mHighwayJunctionViewModel;

    public GuidePointDirectionViewModel mGuidePointDirectionViewModel;

    public GuidePointDistanceViewModel mGuidePointDistanceViewModel;

    public HighwayGuidePointDistanceViewModel mHighwayGuidePointDistanceViewModel;

    public MapCompassViewModel mCompassViewModel;

    public MapPartsViewModel mMapPartsViewModel;

    public IntersectionNameViewModel mIntersectionNameViewModel;

    public OffIcViewModel mOffIcViewModel;

    public RealtimeRerouteViewModel mRealtimeRerouteViewModel;

    public MapScrollMenuViewModel mScrollMenuViewModel;

    public GuidanceViewModel mGuidanceViewModel;

    public BeginnerAnnouncementItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ChangeRoadTypeBinding changeRoadTypeView,
            View guideImageToggleView,
            CurrentPositionFabBinding currentPositionFab,
            CurrentTimeBinding currentTimeView,
            DetourRouteSuggestBinding detourRoute,
            GuidePointBinding detourRouteDistance,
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
            GuidePointListBinding guidePointList,
            CompassBindingBase mapCompass,
            BalloonBinding commonBalloon,
            ButtonPanelBinding navigationInfoView,
            GuidePointDirectionBinding guidePointDirection,
            GuidePointDistanceBinding3 guidePointDistance,
            IntersectionNameBinding intersectionName,
            GuidePointDistanceBinding3 highwayGuidePointDistance,
            IntersectionNameBinding highwayIntersectionName,
            GuidePointDirectionBinding highwayGuidePointDirection,
            View offIcMotionBase,
            OffIcBinding offIcView,
            RerouteSuggestBinding realtimeReroute,
            RerouteGuideBinding realtimeRerouteDistance,
            SpeedLimitBinding speedLimitView,
            MapOverlayBinding2 turnByTurn,
            VicsTimeBinding vicsTimeView,
            CloseGuideListButton closeGuideListButton,
            ZoomControlBinding zoomController) {
        super(bindingComponent, root, localFieldCount);
        this.changeRoadTypeView = changeRoadTypeView;
        this.guideImageToggleView = guideImageToggleView;
        this.currentPositionFab = currentPositionFab;
        this.currentTimeView = currentTimeView;
        this.detourRoute = detourRoute;
        this.detourRouteDistance = detourRouteDistance;
        this.evvoToFrame = evvoToFrame;
        this.guidePointEvvoToFrame = guidePointEvvoToFrame;
        this.unusedView1 = unusedView1;
        this.unusedView2 = unusedView2;
        this.guideImageButton = guideImageButton;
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

    public abstract void setSpeedLimitViewModel(@Nullable SpeedLimitViewModel speedLimitViewModel);

    public abstract void setNavigationInfoStatus(@Nullable NavigationInfoStatusViewModel navigationInfoStatus);

    public abstract void setTurnByTurnViewModel(@Nullable TurnByTurnViewModel turnByTurnViewModel);

    public abstract void setNavigationInfoSettings(@Nullable NavigationInfoSettingsViewModel navigationInfoSettings);

    public abstract void setTimeMenuViewModel(@Nullable MapTimeMenuViewModel timeMenuViewModel);

    public abstract void setNaviGuidance(@Nullable NaviGuidanceViewModel naviGuidance);

    public abstract void setZoomViewModel(@Nullable MapZoomControlViewModel zoomViewModel);

    public abstract void setRoadTypeViewModel(@Nullable RoadTypeViewModel roadTypeViewModel);

    public abstract void setCopyrightViewModel(@Nullable MapCopyrightViewModel copyrightViewModel);

    public abstract void setCurrentPositionViewModel(@Nullable MapCurrentPositionViewModel currentPositionViewModel);

    public abstract void setCurrentTimeViewModel(@Nullable CurrentTimeViewModel currentTimeViewModel);

    public abstract void setDetourRouteViewModel(@Nullable DetourRouteViewModel detourRouteViewModel);

    public abstract void setEvvoToViewModel(@Nullable EvvoToViewModel evvoToViewModel);

    public abstract void setNavigationInfoViewModel(@Nullable NavigationInfoViewModel navigationInfoViewModel);

    public abstract void setGuidePointListViewModel(@Nullable GuidePointListViewModel guidePointListViewModel);

    public abstract void setHighwayGuidanceViewModel(@Nullable HighwayGuidanceViewModel highwayGuidanceViewModel);

    public abstract void setHighwayDirectionViewModel(@Nullable GuidePointDirectionViewModel highwayDirectionViewModel);

    public abstract void setIntersectionInfoViewModel(@Nullable IntersectionInfoViewModel intersectionInfoViewModel);

    public abstract void setDistrictNameGuidance(@Nullable DistrictNameGuidance districtNameGuidance);

    public abstract void setHighwayDistrictGuidance(@Nullable HighwayDistrictGuidance highwayDistrictGuidance);

    public abstract void setHighwayJunctionViewModel(@Nullable HighwayJunctionViewModel highwayJunctionViewModel);

    public abstract void setGuidePointDirectionViewModel(@Nullable GuidePointDirectionViewModel guidePointDirectionViewModel);

    public abstract void setGuidePointDistanceViewModel(@Nullable GuidePointDistanceViewModel guidePointDistanceViewModel);

    public abstract void setHighwayGuidePointDistanceViewModel(@Nullable HighwayGuidePointDistanceViewModel highwayGuidePointDistanceViewModel);

    public abstract void setCompassViewModel(@Nullable MapCompassViewModel compassViewModel);

    public abstract void setMapPartsViewModel(@Nullable MapPartsViewModel mapPartsViewModel);

    public abstract void setIntersectionNameViewModel(@Nullable IntersectionNameViewModel intersectionNameViewModel);

    public abstract void setOffIcViewModel(@Nullable OffIcViewModel offIcViewModel);

    public abstract void setRealtimeRerouteViewModel(@Nullable RealtimeRerouteViewModel realtimeRerouteViewModel);

    public abstract void setScrollMenuViewModel(@Nullable MapScrollMenuViewModel scrollMenuViewModel);

    public abstract void setGuidanceViewModel(@Nullable GuidanceViewModel guidanceViewModel);

    public abstract void setGuidanceStateViewModel(@Nullable GuidanceStateViewModel guidanceStateViewModel);

    public abstract void setGuidanceStateViewModel(@Nullable GuidanceStateViewModel guidanceStateViewModel);

    /** NavigationInfoBinding leaves it empty. */
    public abstract void bindOptionalState();

    /** NavigationInfoBinding leaves it empty. */
    public abstract void bindOptionalHandler();
}
