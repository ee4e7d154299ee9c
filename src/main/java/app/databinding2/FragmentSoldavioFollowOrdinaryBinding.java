/*
 * Declares the abstract data-binding class for a map-following navigation screen. It holds two
 * groups of state. The first group is mutable public fields for guidance, map and presenter
 * objects, which layout expressions read as variables. The second group is final references to the
 * views and included sub-layout bindings of the inflated layout. A concrete subclass supplies the
 * constructor arguments and implements the abstract setters. The public fields therefore describe
 * what the screen binds to, and the setters are the entry points callers use to supply those
 * objects.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.guidance3.CarRoadCategoryState;
import app.guidance3.EvvoToViewModel;
import app.guidance3.GuideImageSourceNormal;
import app.guidance3.GuideImageSourceSignboard;
import app.guidance3.IntersectionImageViewModel;
import app.guidance3.IntersectionTextGuidance;
import app.guidance3.LaneInfoGuidance;
import app.guidance3.RecentDistanceGuidance;
import app.guidance3.RoadNameViewModel;
import app.guidance3.SpeedLimitViewModel;
import app.guidance3.TopAreaGuidance;
import app.map.data.BackgroundModel;
import app.map.data.CopyrightModel;
import app.map.data.MapFreeWordBoxViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.MapShortcutIconsViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import app.navigation.display.DisplayModeViewModel;
import navi.drive.DrivePresenter;

/**
 * Extends ViewDataBinding, so binding execution, lifecycle handling and change observation come
 * from the androidx base class. This type only fixes the shape of the variables and view
 * references.
 */
public abstract class FragmentSoldavioFollowOrdinaryBinding extends ViewDataBinding {

    /**
     * These twenty-two non-final fields are the binding variables, one per abstract setter below.
     * Each starts as null until its setter is implemented and called by a subclass.
     */
    public DrivePresenter drivePresenter;
    public MapPartsViewModel mapParts;
    public MapCompassViewModel mapCompass;
    public MapZoomControlViewModel mapZoomControl;
    public MapTimeMenuViewModel mapTimeMenu;
    public TopAreaGuidance topAreaGuidance;
    public DisplayModeViewModel displayMode;
    public RoadNameViewModel roadName;
    public RecentDistanceGuidance recentDistanceGuidance;
    public IntersectionImageViewModel intersectionImage;
    public LaneInfoGuidance laneInfoGuidance;
    public IntersectionTextGuidance intersectionTextGuidance;
    public GuideImageSourceSignboard guideImageSourceSignboard;
    public GuideImageSourceNormal guideImageSourceNormal;
    public CarRoadCategoryState carRoadCategoryState;
    public SpeedLimitViewModel speedLimit;
    public BackgroundModel background;
    public MapScrollMenuViewModel mapScrollMenu;
    public CopyrightModel copyright;
    public MapShortcutIconsViewModel mapShortcutIcons;
    public MapFreeWordBoxViewModel freeWordBox;
    public EvvoToViewModel evvoTo;
    /**
     * The final fields below are fixed at construction and never reassigned, so any layout change
     * must be reflected through the constructor, not by assigning these later.
     */
    public final View separator;
    public final WidgetChangeRoadTypeViewBinding changeRoadType;
    public final View splitLine;
    public final WidgetCurrentPositionFabBinding buttonPanel;
    public final ImageView positionIconView;
    public final WidgetMapHeaderBinding shortcutsView;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    /**
     * This lane-info binding and secondLaneInfo share the type WidgetLaneInfoBinding. The same
     * holds for intersectionName and secondIntersectionName, so the compiler cannot catch the two
     * being swapped.
     */
    public final WidgetLaneInfoBinding laneInfo;
    public final ConstraintLayout overlayView;
    public final ConstraintLayout topPanel;
    public final WidgetIntersectionNameBinding intersectionName;
    public final WidgetMapMenuButtonViewBinding menuButtonView;
    public final WidgetMapCompassViewBinding compassView;
    public final ConstraintLayout bottomPanel;
    public final WidgetGuidePointDistanceIndentionViewBinding distanceView;
    public final FrameLayout wrapper;
    public final WidgetLaneInfoBinding secondLaneInfo;
    public final WidgetGuidePointDistanceViewBinding scrollMenu;
    public final WidgetIntersectionNameBinding secondIntersectionName;
    public final WidgetVicsTimeViewBinding vicsTime;
    public final WidgetZoomControllerViewBinding zoomControl;
    public final WidgetSpeedLimitViewBinding speedLimitView;

    /**
     * Arguments are positional and several parameter names differ from the fields they fill. For
     * example, dualPanelBinding becomes buttonPanel, guideContainerBinding becomes shortcutsView
     * and mapScrollMenuBinding becomes scrollMenu. The compass binding also comes before the menu
     * button binding, unlike the field order. Callers must follow this parameter order exactly.
     */
    public FragmentSoldavioFollowOrdinaryBinding(Object obj, View view, View view2, WidgetChangeRoadTypeViewBinding changeRoadTypeBinding, View view3, WidgetCurrentPositionFabBinding dualPanelBinding, ImageView imageView, WidgetMapHeaderBinding guideContainerBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, WidgetLaneInfoBinding guideInfoBinding4, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, WidgetIntersectionNameBinding intersectionNameBinding, WidgetMapCompassViewBinding compassBindingBase, WidgetMapMenuButtonViewBinding menuButtonBinding, ConstraintLayout constraintLayout5, WidgetGuidePointDistanceIndentionViewBinding distanceBinding, FrameLayout frameLayout, WidgetLaneInfoBinding guideInfoBinding42, WidgetGuidePointDistanceViewBinding mapScrollMenuBinding, WidgetIntersectionNameBinding intersectionNameBinding2, WidgetSpeedLimitViewBinding speedLimitBinding, WidgetVicsTimeViewBinding vicsTimeBinding, WidgetZoomControllerViewBinding zoomControlBinding) {
        // The first view is the layout root handed to the base class and is not stored here. The
        // 23 is the base class's local field count, which sizes the table of observed fields that
        // the implementing subclass indexes into.
        super(obj, view, 23);
        // view2 and view3 are plain Views, so passing them in the wrong order compiles but
        // attaches separator and splitLine to each other's view.
        this.separator = view2;
        this.changeRoadType = changeRoadTypeBinding;
        this.splitLine = view3;
        this.buttonPanel = dualPanelBinding;
        this.positionIconView = imageView;
        this.shortcutsView = guideContainerBinding;
        this.leftPanel = constraintLayout;
        this.rightPanel = constraintLayout2;
        this.laneInfo = guideInfoBinding4;
        this.overlayView = constraintLayout3;
        this.topPanel = constraintLayout4;
        this.intersectionName = intersectionNameBinding;
        this.menuButtonView = menuButtonBinding;
        // Assigned from the parameter that precedes menuButtonBinding in the signature, even
        // though the field is declared after menuButtonView.
        this.compassView = compassBindingBase;
        this.bottomPanel = constraintLayout5;
        this.distanceView = distanceBinding;
        this.wrapper = frameLayout;
        this.secondLaneInfo = guideInfoBinding42;
        this.scrollMenu = mapScrollMenuBinding;
        this.secondIntersectionName = intersectionNameBinding2;
        // speedLimitBinding precedes vicsTimeBinding in the parameter list, while vicsTime is
        // assigned first here. Order of assignment has no effect, but the parameter positions do.
        this.vicsTime = vicsTimeBinding;
        this.zoomControl = zoomControlBinding;
        this.speedLimitView = speedLimitBinding;
    }

    /**
     * The setters are all abstract, so storing the value and scheduling a rebind are left entirely
     * to the concrete subclass. Calling them on this type alone does nothing.
     */
    public abstract void setCarRoadCategoryState(CarRoadCategoryState carRoadCategoryState);

    public abstract void setBackground(BackgroundModel backgroundModel);

    public abstract void setCopyright(CopyrightModel copyrightModel);

    public abstract void setEvvoTo(EvvoToViewModel evvoToViewModel);

    public abstract void setFreeWordBox(MapFreeWordBoxViewModel freeWordBoxViewModel2);

    public abstract void setMapCompass(MapCompassViewModel mapCompassViewModel);

    public abstract void setMapParts(MapPartsViewModel mapPartsViewModel);

    public abstract void setMapShortcutIcons(MapShortcutIconsViewModel mapShortcutIconsViewModel);

    public abstract void setGuideImageSourceNormal(GuideImageSourceNormal guideImageSourceNormal);

    public abstract void setGuideImageSourceSignboard(GuideImageSourceSignboard guideImageSourceSignboard);

    public abstract void setLaneInfoGuidance(LaneInfoGuidance laneInfoGuidance);

    public abstract void setIntersectionImage(IntersectionImageViewModel intersectionImageViewModel);

    public abstract void setIntersectionTextGuidance(IntersectionTextGuidance intersectionTextGuidance);

    public abstract void setRecentDistanceGuidance(RecentDistanceGuidance recentDistanceGuidance);

    public abstract void setRoadName(RoadNameViewModel roadNameViewModel);

    public abstract void setDisplayMode(DisplayModeViewModel displayModeViewModel);

    public abstract void setMapScrollMenu(MapScrollMenuViewModel mapScrollMenuViewModel);

    public abstract void setSpeedLimit(SpeedLimitViewModel speedLimitViewModel);

    public abstract void setTopAreaGuidance(TopAreaGuidance topAreaGuidance);

    public abstract void setMapTimeMenu(MapTimeMenuViewModel mapTimeMenuViewModel);

    /**
     * The presenter sits alongside the view models as one more binding variable, so layout
     * expressions can reach it the same way they reach guidance state.
     */
    public abstract void setDrivePresenter(DrivePresenter drivePresenter);

    /**
     * The last of the twenty-two setters, matching the mapZoomControl field. A new variable needs
     * both a field and an abstract setter added together.
     */
    public abstract void setMapZoomControl(MapZoomControlViewModel mapZoomControlViewModel);
}
