/*
 * Binds a map-and-guidance screen layout to a DrivePresenter and a set of view models. The
 * constructor resolves 28 views and included bindings through mapBindings. Each setter stores its
 * model, marks a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears those
 * flags, reads the observables it needs from the presenter and models, and registers them with
 * updateRegistration so that onFieldChange can mark bits again when they change. It then pushes
 * the results into plain views and the 18 included bindings before running their own bindings.
 * After construction, mDirtyFlags is changed only inside synchronized (this), and clicks on two
 * views come back through onItemClick to toggle the presenter's panel.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import app.longpress.ItemClickListener;
import androidx.core.content.ContextCompat;
import app.navigation.display.DisplayModeViewModel;
import app.navigation.display.GuidanceState;
import navi.drive.DrivePresenter;
import navi.drive.NaviMode;
import app.guidance3.CarRoadCategoryState;
import app.guidance3.EvvoToViewModel;
import app.guidance3.GuideImageSourceNormal;
import app.guidance3.GuideImageSourceSignboard;
import app.guidance3.IntersectionImageViewModel;
import app.guidance3.IntersectionTextGuidance;
import app.guidance3.LaneInfoGuidance;
import app.guidance3.LaneInfoViewModel;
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
import com.sysazo.local.navitimedrive.R;
import viewtags.BindingTags;

/**
 * Adds its own click callback to the superclass binding. The two ItemClickListener instances made
 * in the constructor are built with source ids 1 and 2, which are the two cases onItemClick
 * handles.
 */
public final class FragmentSoldavioFollowOrdinaryBindingLandImpl extends FragmentSoldavioFollowOrdinaryBinding implements ItemClickListener.ItemClickCallback
{
    
    /**
     * Describes the 18 included layouts. For each parent view slot it lists the include names, the
     * slots they fill in the binding array and their layout resource ids.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps views found by id rather than by tag to their slot in the binding array; only
     * side_menu_space, at slot 27, is listed.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    static
    {
        // 28 is the size of the array mapBindings fills. Slots 0 to 8 are plain views, 9 to 26 are
        // included bindings and 27 is the side menu space.
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        // Parent slot 0, the root layout, holds eleven includes placed in slots 9, 10 and 18 to
        // 26. They are listed in the same order as their names and layout ids.
        INCLUDES.setIncludes(0, new String[]{"widget_copyright_view", "widget_map_header", "widget_speed_limit_view", "widget_change_road_type_view", "widget_follow_navi_current_street_name", "widget_map_menu_button_view", "widget_map_compass_view", "widget_zoom_controller_view", "widget_vics_time_view", "widget_current_position_fab", "widget_scoll_menu_view"}, new int[]{9, 10, 18, 19, 20, 21, 22, 23, 24, 25, 26}, new int[]{R.layout.widget_copyright_view, R.layout.widget_map_header, R.layout.widget_speed_limit_view, R.layout.widget_change_road_type_view, R.layout.widget_follow_navi_current_street_name, R.layout.widget_map_menu_button_view, R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_vics_time_view, R.layout.widget_current_position_fab, R.layout.widget_scoll_menu_view});
        // The other includes sit inside nested layouts: slot 1 holds 11 and 12, slot 2 holds 13,
        // slot 4 holds 14 and 15, slot 5 holds 16 and slot 6 holds 17. As a result the
        // intersection-name and lane-info layouts each appear twice.
        INCLUDES.setIncludes(1, new String[]{"widget_intersection_name", "widget_lane_info"}, new int[]{11, 12}, new int[]{R.layout.widget_intersection_name, R.layout.widget_lane_info});
        INCLUDES.setIncludes(2, new String[]{"widget_guide_point_distance_indention_view"}, new int[]{13}, new int[]{R.layout.widget_guide_point_distance_indention_view});
        INCLUDES.setIncludes(4, new String[]{"widget_guide_point_distance_view", "widget_intersection_name"}, new int[]{14, 15}, new int[]{R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name});
        INCLUDES.setIncludes(5, new String[]{"widget_lane_info"}, new int[]{16}, new int[]{R.layout.widget_lane_info});
        INCLUDES.setIncludes(6, new String[]{"layout_most_recent_intersection"}, new int[]{17}, new int[]{R.layout.layout_most_recent_intersection});
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.side_menu_space, 27);
    }
    
    /**
     * Included bindings and views kept by this class in addition to those handed to the
     * superclass, taken from slots 9, 0, 20, 26, 1 and 17 in that order.
     */
    public final WidgetCopyrightViewBinding copyrightView;
    public final ConstraintLayout rootLayout;
    public final WidgetFollowNaviCurrentStreetNameBinding followStreetNameView;
    public final WidgetScollMenuViewBinding scrollMenuView;
    public final ConstraintLayout mapHeaderLayout;
    public final LayoutMostRecentIntersectionBinding recentIntersectionView;
    /**
     * Attached to splitLine in the bit-45 pass of executeBindings; its source id 1 is routed by
     * onItemClick.
     */
    public final ItemClickListener firstClickListener;
    /**
     * Attached to positionIconView in the same pass; its source id is 2.
     */
    public final ItemClickListener secondClickListener;
    // Bit set of bindings that still have to be evaluated
    public long mDirtyFlags;
    
    /**
     * Public entry point: resolves the views of an inflated layout into an array and hands it to
     * the private constructor.
     */
    public FragmentSoldavioFollowOrdinaryBindingLandImpl(final DataBindingComponent dbc, final View view)
    {
        // mapBindings walks the view tree and fills the 28-slot array using INCLUDES and
        // VIEWS_WITH_IDS. A slot with no matching view stays null, and the contained bindings
        // below are registered only when non-null.
        this(dbc, view, ViewDataBinding.mapBindings(dbc, view, 28, FragmentSoldavioFollowOrdinaryBindingLandImpl.INCLUDES, FragmentSoldavioFollowOrdinaryBindingLandImpl.VIEWS_WITH_IDS));
    }
    
    /**
     * Assigns each array slot to its field by cast, so a slot holding an unexpected type fails
     * here with ClassCastException.
     */
    private FragmentSoldavioFollowOrdinaryBindingLandImpl(final DataBindingComponent dbc, final View view, final Object[] array) {
        // Slot numbers follow INCLUDES. For example, array[19] is widget_change_road_type_view,
        // array[25] is widget_current_position_fab and array[10] is widget_map_header.
        super(dbc, view, null, (WidgetChangeRoadTypeViewBinding)array[19], (View)array[7], (WidgetCurrentPositionFabBinding)array[25], (ImageView)array[8], (WidgetMapHeaderBinding)array[10], (ConstraintLayout)array[3], (ConstraintLayout)array[4], (WidgetLaneInfoBinding)array[16], (ConstraintLayout)array[5], (ConstraintLayout)array[6], (WidgetIntersectionNameBinding)array[11], (WidgetMapCompassViewBinding)array[22], (WidgetMapMenuButtonViewBinding)array[21], null, (WidgetGuidePointDistanceIndentionViewBinding)array[13], (FrameLayout)array[2], (WidgetLaneInfoBinding)array[12], (WidgetGuidePointDistanceViewBinding)array[14], (WidgetIntersectionNameBinding)array[15], (WidgetSpeedLimitViewBinding)array[18], (WidgetVicsTimeViewBinding)array[24], (WidgetZoomControllerViewBinding)array[23]);
        // Every bit is set while the fields are wired; invalidateAll at the end of the constructor
        // replaces this with bit 45 alone.
        this.mDirtyFlags = -1L;
        // setContainedBinding links an included binding to this one as its containing binding; a
        // null include is skipped.
        if (this.changeRoadType != null) {
            setContainedBinding(this.changeRoadType);
        }
        // Clears the tag mapBindings used to locate this view, so the view keeps no lookup marker.
        this.splitLine.setTag(null);
        if (this.buttonPanel != null) {
            setContainedBinding(this.buttonPanel);
        }
        this.positionIconView.setTag(null);
        if (this.shortcutsView != null) {
            setContainedBinding(this.shortcutsView);
        }
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        if (this.laneInfo != null) {
            setContainedBinding(this.laneInfo);
        }
        this.overlayView.setTag(null);
        this.topPanel.setTag(null);
        if (this.intersectionName != null) {
            setContainedBinding(this.intersectionName);
        }
        if (this.compassView != null) {
            setContainedBinding(this.compassView);
        }
        if (this.menuButtonView != null) {
            setContainedBinding(this.menuButtonView);
        }
        // Slot 9 is widget_copyright_view in the root's include list.
        this.copyrightView = (WidgetCopyrightViewBinding)array[9];
        if (this.copyrightView != null) {
            setContainedBinding(this.copyrightView);
        }
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag(null);
        this.followStreetNameView = (WidgetFollowNaviCurrentStreetNameBinding)array[20];
        if (this.followStreetNameView != null) {
            setContainedBinding(this.followStreetNameView);
        }
        this.scrollMenuView = (WidgetScollMenuViewBinding)array[26];
        if (this.scrollMenuView != null) {
            setContainedBinding(this.scrollMenuView);
        }
        this.mapHeaderLayout = (ConstraintLayout)array[1];
        this.mapHeaderLayout.setTag(null);
        this.recentIntersectionView = (LayoutMostRecentIntersectionBinding)array[17];
        if (this.recentIntersectionView != null) {
            setContainedBinding(this.recentIntersectionView);
        }
        if (this.distanceView != null) {
            setContainedBinding(this.distanceView);
        }
        this.wrapper.setTag(null);
        if (this.secondLaneInfo != null) {
            setContainedBinding(this.secondLaneInfo);
        }
        if (this.scrollMenu != null) {
            setContainedBinding(this.scrollMenu);
        }
        if (this.secondIntersectionName != null) {
            setContainedBinding(this.secondIntersectionName);
        }
        if (this.speedLimitView != null) {
            setContainedBinding(this.speedLimitView);
        }
        if (this.vicsTime != null) {
            setContainedBinding(this.vicsTime);
        }
        if (this.zoomControl != null) {
            setContainedBinding(this.zoomControl);
        }
        // Stores this binding on the root view under BindingTags.dataBinding, so code holding only
        // the view can reach the binding.
        view.setTag(BindingTags.dataBinding, this);
        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);
        final Space space = (Space)array[27];
        // Sets bit 45 and invalidates every include, so the first executeBindings pass writes all
        // values and runs the one-time listener setup.
        this.invalidateAll();
    }
    
    /**
     * Called when an observable registered under localFieldId changes. It marks bit 1 <<
     * localFieldId and returns true, or returns false when fieldId is not 0 or the id is unknown.
     * The ids registered in executeBindings are: 1 guidance state, 2 and 22 scroll flag, 8 and 20
     * panel visibility, 12 lanes hidden, 16 next road name, 17 signpost visibility and 21 display
     * mode.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result = true;
        switch (localFieldId) {
            // Case 0 receives an included lane-info binding. Like every case, it marks bit 1 <<
            // localFieldId, which is 0x1 here.
            case 0: {
                final WidgetLaneInfoBinding guideInfoBinding4 = (WidgetLaneInfoBinding)object;
                // Any fieldId other than 0 returns false and leaves the flags untouched.
                if (fieldId == 0) {
                    // This lock matches the one executeBindings holds while it takes and clears
                    // the flags. A change is therefore either seen by the pass in progress or kept
                    // for the next one.
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 1: {
                final ObservableField observableField = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 2: {
                final ObservableBoolean observableBoolean = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 3: {
                final WidgetChangeRoadTypeViewBinding changeRoadTypeBinding = (WidgetChangeRoadTypeViewBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 4: {
                final WidgetCurrentPositionFabBinding dualPanelBinding = (WidgetCurrentPositionFabBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 5: {
                final WidgetGuidePointDistanceViewBinding guidePointDistanceBinding3 = (WidgetGuidePointDistanceViewBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 6: {
                final WidgetMapHeaderBinding commonBalloonBinding = (WidgetMapHeaderBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 7: {
                final WidgetMapMenuButtonViewBinding mapMenuButtonBaseBinding = (WidgetMapMenuButtonViewBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 8: {
                final ObservableBoolean observableBoolean2 = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 9: {
                final WidgetIntersectionNameBinding intersectionNameBinding = (WidgetIntersectionNameBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 10: {
                final WidgetMapCompassViewBinding compassBindingBase = (WidgetMapCompassViewBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 11: {
                final WidgetGuidePointDistanceIndentionViewBinding distanceBinding = (WidgetGuidePointDistanceIndentionViewBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 12: {
                final ObservableBoolean observableBoolean3 = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 13: {
                final WidgetZoomControllerViewBinding zoomControlBinding = (WidgetZoomControllerViewBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 14: {
                final WidgetVicsTimeViewBinding vicsTimeBinding = (WidgetVicsTimeViewBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 15: {
                final WidgetSpeedLimitViewBinding speedLimitBinding = (WidgetSpeedLimitViewBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 16: {
                final ObservableField observableField2 = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 17: {
                final ObservableBoolean observableBoolean4 = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 18: {
                final WidgetLaneInfoBinding guideInfoBinding5 = (WidgetLaneInfoBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 19: {
                final WidgetIntersectionNameBinding intersectionNameBinding2 = (WidgetIntersectionNameBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 20: {
                final ObservableBoolean observableBoolean5 = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 21: {
                final ObservableField observableField3 = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            case 22: {
                final ObservableBoolean observableBoolean6 = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000L;
                    }
                }
                else {
                    result = false;
                }
                return result;
            }
            // Ids outside 0 to 22 report no change and mark nothing.
            default: {
                return false;
            }
        }
    }
    
    /**
     * Forwards the owner to all 18 included bindings after the superclass stores it, so the
     * includes observe with the same lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.copyrightView.setLifecycleOwner(lifecycleOwner);
        this.shortcutsView.setLifecycleOwner(lifecycleOwner);
        this.intersectionName.setLifecycleOwner(lifecycleOwner);
        this.secondLaneInfo.setLifecycleOwner(lifecycleOwner);
        this.distanceView.setLifecycleOwner(lifecycleOwner);
        this.scrollMenu.setLifecycleOwner(lifecycleOwner);
        this.secondIntersectionName.setLifecycleOwner(lifecycleOwner);
        this.laneInfo.setLifecycleOwner(lifecycleOwner);
        this.recentIntersectionView.setLifecycleOwner(lifecycleOwner);
        this.speedLimitView.setLifecycleOwner(lifecycleOwner);
        this.changeRoadType.setLifecycleOwner(lifecycleOwner);
        this.followStreetNameView.setLifecycleOwner(lifecycleOwner);
        this.menuButtonView.setLifecycleOwner(lifecycleOwner);
        this.compassView.setLifecycleOwner(lifecycleOwner);
        this.zoomControl.setLifecycleOwner(lifecycleOwner);
        this.vicsTime.setLifecycleOwner(lifecycleOwner);
        this.buttonPanel.setLifecycleOwner(lifecycleOwner);
        this.scrollMenuView.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Stores the value, marks bit 38 and notifies BR id 27 before requestRebind schedules
     * executeBindings. There, bit 38 or bit 45 sends the value to changeRoadType.setRoadTypeItem.
     * Every setter below follows these steps with its own bit and BR id, and a null value is
     * stored and passed on like any other.
     */
    @Override
    public final void setCarRoadCategoryState(final CarRoadCategoryState pointInfo) {
        this.carRoadCategoryState = pointInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000000000L;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }
    
    @Override
    public final void setMapParts(final MapPartsViewModel arrivalBoard) {
        this.mapParts = arrivalBoard;
        synchronized (this) {
            this.mDirtyFlags |= 0x200000000L;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }
    
    /**
     * Bit 27; executeBindings passes this model to buttonPanel.setRightState.
     */
    @Override
    public final void setBackground(final BackgroundModel dialogInfo) {
        this.background = dialogInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000000L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }
    
    /**
     * Both click sources toggle the presenter's panel. A sourceId other than 1 or 2, or a null
     * presenter, makes the click do nothing.
     */
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                // The presenter is read from the field at each click, so a presenter set later is
                // used by the next click without re-attaching listeners.
                if (this.drivePresenter != null) {
                    this.drivePresenter.togglePanel();
                    break;
                }
                break;
            }
            case 2: {
                if (this.drivePresenter != null) {
                    this.drivePresenter.togglePanel();
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Bit 25; executeBindings passes this model to shortcutsView.setRecorderModel.
     */
    @Override
    public final void setEvvoTo(final EvvoToViewModel freeWord) {
        this.evvoTo = freeWord;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000000L;
        }
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }
    
    /**
     * Bit 41; executeBindings passes this model to shortcutsView.setFreeWordBoxViewModel.
     */
    @Override
    public final void setFreeWordBox(final MapFreeWordBoxViewModel evvoTo) {
        this.freeWordBox = evvoTo;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000000000L;
        }
        this.notifyPropertyChanged(76);
        this.requestRebind();
    }
    
    /**
     * Bit 31; executeBindings passes this model to compassView.setCompassState.
     */
    @Override
    public final void setMapCompass(final MapCompassViewModel guideList) {
        this.mapCompass = guideList;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000000L;
        }
        this.notifyPropertyChanged(184);
        this.requestRebind();
    }
    
    /**
     * Bit 23; executeBindings passes this model to menuButtonView.setModel.
     */
    @Override
    public final void setCopyright(final CopyrightModel routeInfo) {
        this.copyright = routeInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x800000L;
        }
        this.notifyPropertyChanged(185);
        this.requestRebind();
    }
    
    /**
     * Bit 39; executeBindings passes this model to shortcutsView.setRouteData.
     */
    @Override
    public final void setMapShortcutIcons(final MapShortcutIconsViewModel shortcuts) {
        this.mapShortcutIcons = shortcuts;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000000000L;
        }
        this.notifyPropertyChanged(187);
        this.requestRebind();
    }
    
    /**
     * Bit 40; executeBindings passes this model to recentIntersectionView.setTyphoonViewModel.
     */
    @Override
    public final void setGuideImageSourceNormal(final GuideImageSourceNormal routeSummary) {
        this.guideImageSourceNormal = routeSummary;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000000000L;
        }
        this.notifyPropertyChanged(199);
        this.requestRebind();
    }
    
    /**
     * Bit 24; executeBindings passes this model to recentIntersectionView.setRouteState.
     */
    @Override
    public final void setGuideImageSourceSignboard(final GuideImageSourceSignboard highwayInfo) {
        this.guideImageSourceSignboard = highwayInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000000L;
        }
        this.notifyPropertyChanged(200);
        this.requestRebind();
    }
    
    /**
     * Bit 34; executeBindings passes this model to scrollMenu.setGuidePointInfo.
     */
    @Override
    public final void setTopAreaGuidance(final TopAreaGuidance speedLimit) {
        this.topAreaGuidance = speedLimit;
        synchronized (this) {
            this.mDirtyFlags |= 0x400000000L;
        }
        this.notifyPropertyChanged(201);
        this.requestRebind();
    }
    
    /**
     * Bit 26; executeBindings passes this model to distanceView.setState.
     */
    @Override
    public final void setRecentDistanceGuidance(final RecentDistanceGuidance roadSign) {
        this.recentDistanceGuidance = roadSign;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000000L;
        }
        this.notifyPropertyChanged(202);
        this.requestRebind();
    }
    
    /**
     * Bit 30 feeds the click handlers of both lane-info includes. It also makes executeBindings
     * re-read the lanes-hidden observable from the new value.
     */
    @Override
    public final void setLaneInfoGuidance(final LaneInfoGuidance tollInfo) {
        this.laneInfoGuidance = tollInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000000L;
        }
        this.notifyPropertyChanged(203);
        this.requestRebind();
    }
    
    /**
     * Runs one binding pass. Bits 0 to 22 come from onFieldChange, 23 to 44 from the setters and
     * 45 from invalidateAll, and every mask tested on those incoming bits contains bit 45, so a
     * full invalidation recomputes everything. Bits 46 to 61 are set only on the local copy to
     * record which branch of a condition was taken, so a second observable is read only when the
     * first result makes it matter.
     */
    @Override
    public final void executeBindings() {
        // These NONE values are what the comparisons below test against. A null state read from an
        // observable is not equal to them and therefore counts as active.
        final GuidanceState noDisplayState = GuidanceState.NONE;
        final NaviMode noNaviMode = NaviMode.NONE;
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // marks bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Models are copied into locals once, so the pass works on one consistent set even if a
        // setter runs meanwhile. That setter's own bit then triggers another pass.
        final CopyrightModel routeInfo = this.copyright;
        final GuideImageSourceSignboard highwayInfo = this.guideImageSourceSignboard;
        final EvvoToViewModel freeWord = this.evvoTo;
        final RecentDistanceGuidance roadSign = this.recentDistanceGuidance;
        final BackgroundModel dialogInfo = this.background;
        final IntersectionImageViewModel signpost = this.intersectionImage;
        final IntersectionTextGuidance junctionView = this.intersectionTextGuidance;
        final LaneInfoViewModel tollInfo = this.laneInfoGuidance;
        final MapCompassViewModel guideList = this.mapCompass;
        final RoadNameViewModel laneInfo = this.roadName;
        final MapPartsViewModel arrivalBoard = this.mapParts;
        final TopAreaGuidance speedLimit = this.topAreaGuidance;
        final DisplayModeViewModel weatherInfo = this.displayMode;
        final MapTimeMenuViewModel fuelInfo = this.mapTimeMenu;
        final SpeedLimitViewModel intersectionInfo = this.speedLimit;
        final CarRoadCategoryState pointInfo = this.carRoadCategoryState;
        final MapShortcutIconsViewModel shortcuts = this.mapShortcutIcons;
        final GuideImageSourceNormal routeSummary = this.guideImageSourceNormal;
        final MapFreeWordBoxViewModel evvoTo = this.freeWordBox;
        final MapZoomControlViewModel parkingInfo = this.mapZoomControl;
        final DrivePresenter trafficInfo = this.drivePresenter;
        final MapScrollMenuViewModel drivePanel = this.mapScrollMenu;
        ObservableField displayStateField = null;
        GuidanceState displayStateValue = null;
        boolean leftPanelVisible = false;
        boolean lanesHidden;
        if ((dirtyFlags & 0x200040001000L) != 0L) {
            ObservableBoolean lanesHiddenField;
            if (tollInfo != null) {
                lanesHiddenField = tollInfo.getLanesHidden();
            }
            else {
                lanesHiddenField = null;
            }
            // updateRegistration replaces whatever was observed under id 12, so a new tollInfo
            // moves the observer to its own observable, and a null field removes the observer.
            this.updateRegistration(12, lanesHiddenField);
            if (lanesHiddenField != null) {
                lanesHidden = lanesHiddenField.get();
            }
            else {
                lanesHidden = false;
            }
        }
        else {
            lanesHidden = false;
        }
        boolean scrollMode;
        int secondaryMargin;
        int primaryMargin;
        boolean notScrollMode;
        boolean guideImageOpen;
        boolean layoutVisible;
        boolean scrollModeInactive;
        Drawable guideImageDrawable;
        ObservableBoolean guideImageOpenField;
        // Presenter-driven block. It runs when the presenter, its scroll, panel, guidance or
        // display observables change. It also runs when a model whose output depends on scroll
        // state changes: the road name, the intersection image or the display mode.
        if ((dirtyFlags & 0x280910730106L) != 0L) {
            // scrollMode drives the visibility of buttonPanel and scrollMenuView. Its mask covers
            // every bit tested where it is used and where the street-name visibility is set, so
            // the value is always computed when it is read.
            final long scrollModeMask = dirtyFlags & 0x280100010004L;
            if (scrollModeMask != 0L) {
                ObservableBoolean scrollModeField;
                if (trafficInfo != null) {
                    scrollModeField = trafficInfo.isScroll();
                }
                else {
                    scrollModeField = null;
                }
                this.updateRegistration(2, scrollModeField);
                if (scrollModeField != null) {
                    scrollMode = scrollModeField.get();
                }
                else {
                    scrollMode = false;
                }
                // When not scrolling, bit 53 asks for the next road name to be read further down.
                // While scrolling, the name is not read and the street-name view stays hidden.
                notScrollMode = !scrollMode;
                if (scrollModeMask != 0L) {
                    if (notScrollMode) {
                        dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            else {
                scrollMode = false;
                notScrollMode = false;
            }
            // The fade-in and fade-out values feed only the positionIconView animation, whose mask
            // is the same as this one. Both values stay 0 when there is no presenter.
            if ((dirtyFlags & 0x280800600002L) != 0L && trafficInfo != null) {
                secondaryMargin = trafficInfo.getHideFadeOutAnim();
                primaryMargin = trafficInfo.getShowFadeInAnim();
            }
            else {
                primaryMargin = 0;
                secondaryMargin = 0;
            }
            // Panel visibility, registered under id 8, picks the button drawable for
            // positionIconView. True gives navi_guide_image_open_button; false or a null
            // observable gives the close button.
            final long guideImageMask = dirtyFlags & 0x280000000100L;
            if (guideImageMask != 0L) {
                if (trafficInfo != null) {
                    guideImageOpenField = trafficInfo.getPanelVisible();
                }
                else {
                    guideImageOpenField = null;
                }
                this.updateRegistration(8, guideImageOpenField);
                if (guideImageOpenField != null) {
                    guideImageOpen = guideImageOpenField.get();
                }
                else {
                    guideImageOpen = false;
                }
                if (guideImageMask != 0L) {
                    if (guideImageOpen) {
                        dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                // The drawable is resolved through positionIconView's context, so it follows that
                // view's theme and resources.
                guideImageDrawable = ContextCompat.getDrawable(this.positionIconView.getContext(), guideImageOpen ? R.drawable.navi_guide_image_open_button : R.drawable.navi_guide_image_close_button);
            }
            else {
                guideImageDrawable = null;
                guideImageOpenField = null;
                guideImageOpen = false;
            }
            // The same panel observable is registered a second time, under id 20, to drive
            // rootLayout visibility. Bit 20 therefore reruns only this use, and bit 8 reruns only
            // the drawable.
            if ((dirtyFlags & 0x280000100000L) != 0L) {
                ObservableBoolean layoutVisibleField;
                if (trafficInfo != null) {
                    layoutVisibleField = trafficInfo.getPanelVisible();
                }
                else {
                    layoutVisibleField = null;
                }
                this.updateRegistration(20, layoutVisibleField);
                if (layoutVisibleField != null) {
                    layoutVisible = layoutVisibleField.get();
                }
                else {
                    layoutVisible = false;
                }
            }
            else {
                layoutVisible = false;
            }
            // isScroll is registered again under id 22 and inverted into scrollModeInactive. That
            // value gates the left panel, the header, the icon margins, the road-type switch and
            // the speed limit view. A null observable counts as not scrolling.
            if ((dirtyFlags & 0x280810620102L) != 0L) {
                ObservableBoolean scrollModeField;
                if (trafficInfo != null) {
                    scrollModeField = trafficInfo.isScroll();
                }
                else {
                    scrollModeField = null;
                }
                this.updateRegistration(22, scrollModeField);
                scrollModeInactive = !(scrollModeField != null ? scrollModeField.get() : false);
                // Bits 47, 51 and 57 record scrollModeInactive as true for its three consumers,
                // which have different masks: the left panel, the header and the margins. Their
                // partners 46, 50 and 56 record the false branch.
                if ((dirtyFlags & 0x280800600102L) != 0L) {
                    if (scrollModeInactive) {
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x280010420000L) != 0L) {
                    if (scrollModeInactive) {
                        dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x280800600002L) != 0L) {
                    if (scrollModeInactive) {
                        dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            else {
                scrollModeInactive = false;
            }
        }
        else {
            guideImageDrawable = null;
            guideImageOpenField = null;
            scrollModeInactive = false;
            scrollMode = false;
            secondaryMargin = 0;
            guideImageOpen = false;
            primaryMargin = 0;
            notScrollMode = false;
            layoutVisible = false;
        }
        int naviModeActive;
        NaviMode naviMode;
        ObservableField naviModeField;
        // Read only when not scrolling (bit 57). naviModeActive is 1 unless the guidance state
        // equals NaviMode.NONE, so a null presenter or an empty field also gives 1.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            if (trafficInfo != null) {
                naviModeField = trafficInfo.getGuidanceState();
            }
            else {
                naviModeField = null;
            }
            this.updateRegistration(1, naviModeField);
            if (naviModeField != null) {
                naviMode = (NaviMode)naviModeField.get();
            }
            else {
                naviMode = null;
            }
            if (naviMode != noNaviMode) {
                naviModeActive = 1;
            }
            else {
                naviModeActive = 0;
            }
        }
        else {
            naviMode = null;
            naviModeField = null;
            naviModeActive = 0;
        }
        boolean headerVisible;
        // Header visibility comes from the intersection image's isVisible flag. It is read only
        // when not scrolling (bit 51) and is registered under id 17.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            ObservableBoolean signpostVisibleField;
            if (signpost != null) {
                signpostVisibleField = signpost.isVisible;
            }
            else {
                signpostVisibleField = null;
            }
            this.updateRegistration(17, signpostVisibleField);
            if (signpostVisibleField != null) {
                headerVisible = signpostVisibleField.get();
            }
            else {
                headerVisible = false;
            }
        }
        else {
            headerVisible = false;
        }
        boolean guideImageClosed;
        // When not scrolling (bit 47), the panel observable is read again to derive
        // guideImageClosed. If no observable is available, the value from the drawable step is
        // kept.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (trafficInfo != null) {
                guideImageOpenField = trafficInfo.getPanelVisible();
            }
            this.updateRegistration(8, guideImageOpenField);
            if (guideImageOpenField != null) {
                guideImageOpen = guideImageOpenField.get();
            }
            if ((dirtyFlags & 0x280000000100L) != 0L) {
                if (guideImageOpen) {
                    dirtyFlags |= 0x80000000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            guideImageClosed = !guideImageOpen;
        }
        else {
            guideImageClosed = false;
        }
        boolean hasNextRoadName;
        // The street-name view needs a next road name that is not empty. TextUtils.isEmpty treats
        // null like an empty name, so a missing model or value hides the view.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            ObservableField nextRoadNameField;
            if (laneInfo != null) {
                nextRoadNameField = laneInfo.getNextRoadName();
            }
            else {
                nextRoadNameField = null;
            }
            this.updateRegistration(16, nextRoadNameField);
            hasNextRoadName = !TextUtils.isEmpty(nextRoadNameField != null ? (String)nextRoadNameField.get() : null);
        }
        else {
            hasNextRoadName = false;
        }
        // guideImageClosed holds only while not scrolling, because scrolling forces it to false.
        // Bit 49 then asks for the guidance state to be re-read below.
        final long leftPanelMask = dirtyFlags & 0x280800600102L;
        if (leftPanelMask != 0L) {
            if (!scrollModeInactive) {
                guideImageClosed = false;
            }
            if (leftPanelMask != 0L) {
                if (guideImageClosed) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        else {
            guideImageClosed = false;
        }
        // headerVisible ends as scrollModeInactive AND the signpost flag. For example, isScroll
        // true keeps the map header hidden whatever the signpost says.
        if ((dirtyFlags & 0x280010420000L) == 0L || !scrollModeInactive) {
            headerVisible = false;
        }
        // hasNextRoadName likewise ends as notScrollMode AND a non-empty name.
        if ((dirtyFlags & 0x280100010004L) == 0L || !notScrollMode) {
            hasNextRoadName = false;
        }
        // marginActive equals naviModeActive while not scrolling and 0 while scrolling. Bit 61
        // then requests the display mode.
        final long marginMask = dirtyFlags & 0x280800600002L;
        int marginActive;
        if (marginMask != 0L) {
            if (scrollModeInactive) {
                marginActive = naviModeActive;
            }
            else {
                marginActive = 0;
            }
            if (marginMask != 0L) {
                if (marginActive != 0) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        else {
            marginActive = 0;
        }
        // If the observable is missing here, the guidance state read earlier is reused, so
        // naviModeActive keeps its earlier meaning.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (trafficInfo != null) {
                naviModeField = trafficInfo.getGuidanceState();
            }
            this.updateRegistration(1, naviModeField);
            naviModeActive = (naviModeField != null ? (NaviMode)naviModeField.get() : naviMode) != noNaviMode ? 1 : 0;
        }
        GuidanceState displayState;
        boolean displayStateShown;
        // Display mode is registered under id 21. displayStateShown is true unless the mode equals
        // GuidanceState.NONE, and a null value counts as shown.
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            if (weatherInfo != null) {
                displayStateField = weatherInfo.modeLiveData;
            }
            else {
                displayStateField = null;
            }
            this.updateRegistration(21, displayStateField);
            if (displayStateField != null) {
                displayStateValue = (GuidanceState)displayStateField.get();
            }
            displayState = displayStateValue;
            displayStateShown = displayState != noDisplayState;
        }
        else {
            displayState = null;
            displayStateShown = false;
        }
        // naviModeActive is cleared unless guideImageClosed. From here on it means: not scrolling,
        // panel hidden and guidance state not NONE. Bits 59 and 58 record the outcome.
        final long naviModeMask = dirtyFlags & 0x280800600102L;
        if (naviModeMask != 0L) {
            if (!guideImageClosed) {
                naviModeActive = 0;
            }
            if (naviModeMask != 0L) {
                dirtyFlags |= naviModeActive != 0 ? 576460752303423488L : 288230376151711744L;
            }
        }
        else {
            naviModeActive = 0;
        }
        final long compassMarginMask = dirtyFlags & 0x280800600002L;
        // applyMargins is true only when not scrolling, the guidance state is not NONE and the
        // display mode is not NONE; panel visibility plays no part in it.
        final boolean applyMargins = compassMarginMask != 0L ? marginActive != 0 ? displayStateShown : false : false;
        // With bit 59 set, the display mode is read again for the left panel.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (weatherInfo != null) {
                displayStateField = weatherInfo.modeLiveData;
            }
            this.updateRegistration(21, displayStateField);
            displayStateShown = (displayStateField != null ? (GuidanceState)displayStateField.get() : displayState) != noDisplayState;
        }
        // Worked case: isScroll false, panel hidden, guidance state not NONE and display mode not
        // NONE. These give scrollModeInactive true, guideImageClosed true, naviModeActive 1 and
        // leftPanelVisible true. Showing the panel or starting to scroll hides the left panel.
        final long leftPanelVisibilityMask = dirtyFlags & 0x280800600102L;
        if (leftPanelVisibilityMask != 0L && naviModeActive != 0) {
            leftPanelVisible = displayStateShown;
        }
        // The road-type switch and the speed limit view are enabled only while not scrolling.
        if ((dirtyFlags & 0x280000400000L) != 0L) {
            this.changeRoadType.setRoadTypeEnabled(scrollModeInactive);
            this.speedLimitView.setEnabled(scrollModeInactive);
        }
        // Bits 45 and 43 cover a new presenter, which is handed to every included binding that
        // takes it. shortcutsView refreshes its views before receiving the new presenter.
        if ((dirtyFlags & 0x280000000000L) != 0L) {
            this.changeRoadType.setRoadTypeInfo(trafficInfo);
            this.buttonPanel.setLeftState(trafficInfo);
            this.shortcutsView.refreshViews();
            this.shortcutsView.setGuidanceRefreshListener(trafficInfo);
            this.compassView.setCompassHeading(trafficInfo);
            this.zoomControl.setMapData(trafficInfo);
        }
        // Bit 38 or bit 45 sends the road category state to the road-type include.
        if ((dirtyFlags & 0x204000000000L) != 0L) {
            this.changeRoadType.setRoadTypeItem(pointInfo);
        }
        // Runs on bit 45 alone, so only after a full invalidation. Click listeners go onto
        // splitLine and positionIconView, and the lane-info, distance, scroll-menu and
        // intersection-name includes get their fixed calls.
        if ((0x200000000000L & dirtyFlags) != 0L) {
            this.splitLine.setOnClickListener(this.firstClickListener);
            this.positionIconView.setOnClickListener(this.secondClickListener);
            this.laneInfo.setClickState();
            this.laneInfo.setResetState();
            this.intersectionName.setVisibility(1);
            this.distanceView.onRebind();
            this.secondLaneInfo.setClickState();
            this.secondLaneInfo.setResetState();
            this.scrollMenu.updateViews();
            this.secondIntersectionName.setVisibility(1);
        }
        // While scrolling, buttonPanel and scrollMenuView are shown; otherwise they are hidden.
        if ((0x280000000004L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.buttonPanel.getRoot(), scrollMode);
            ViewExtensionsKt.setVisibleIf(this.scrollMenuView.getRoot(), scrollMode);
        }
        // Bit 27 or bit 45 sends the background model to buttonPanel.
        if ((0x200008000000L & dirtyFlags) != 0L) {
            this.buttonPanel.setRightState(dialogInfo);
        }
        if ((dirtyFlags & 0x280000000100L) != 0L) {
            this.positionIconView.setImageDrawable(guideImageDrawable);
        }
        // The icon is animated with the two presenter anim values and applyMargins. Without a
        // presenter, both anim values are 0.
        if (compassMarginMask != 0L) {
            ViewExtensionsKt.animateVisibilityHidden(this.positionIconView, primaryMargin, secondaryMargin, applyMargins);
        }
        // Each shortcutsView input below has its own bit, so a change to one model resends only
        // that model.
        if ((0x208000000000L & dirtyFlags) != 0L) {
            this.shortcutsView.setRouteData(shortcuts);
        }
        if ((0x220000000000L & dirtyFlags) != 0L) {
            this.shortcutsView.setFreeWordBoxViewModel(evvoTo);
        }
        if ((0x200002000000L & dirtyFlags) != 0L) {
            this.shortcutsView.setRecorderModel(freeWord);
        }
        if (leftPanelVisibilityMask != 0L) {
            ViewExtensionsKt.setVisibleIf(this.leftPanel, leftPanelVisible);
        }
        // Both lane-info includes share the same tollInfo handler.
        if ((0x200040000000L & dirtyFlags) != 0L) {
            this.laneInfo.setClickHandler(tollInfo);
            this.secondLaneInfo.setClickHandler(tollInfo);
        }
        // The same intersection text model also goes to secondIntersectionName further down, under
        // the same mask.
        if ((0x200020000000L & dirtyFlags) != 0L) {
            this.intersectionName.setViewModel(junctionView);
        }
        if ((0x200080000000L & dirtyFlags) != 0L) {
            this.compassView.setCompassState(guideList);
        }
        if ((0x200000800000L & dirtyFlags) != 0L) {
            this.menuButtonView.setModel(routeInfo);
        }
        if ((0x200200000000L & dirtyFlags) != 0L) {
            this.copyrightView.setModel(arrivalBoard);
        }
        // rootLayout follows panel visibility from id 20 and is hidden when the presenter or its
        // observable is null.
        if ((dirtyFlags & 0x280000100000L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.rootLayout, layoutVisible);
        }
        if ((dirtyFlags & 0x280100010004L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.followStreetNameView.getRoot(), hasNextRoadName);
        }
        if ((0x200100000000L & dirtyFlags) != 0L) {
            this.followStreetNameView.bindGuidePointModel(laneInfo);
        }
        // Bit 44 or bit 45 sends the scroll menu model to scrollMenuView.
        if ((0x300000000000L & dirtyFlags) != 0L) {
            this.scrollMenuView.setViewModel(drivePanel);
        }
        if ((dirtyFlags & 0x280010420000L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.mapHeaderLayout, headerVisible);
        }
        if ((0x200001000000L & dirtyFlags) != 0L) {
            this.recentIntersectionView.setRouteState(highwayInfo);
        }
        // recentIntersectionView receives three models, each on its own bit: 24 signboard, 40
        // normal image source and 35 display mode.
        if ((0x210000000000L & dirtyFlags) != 0L) {
            this.recentIntersectionView.setTyphoonViewModel(routeSummary);
        }
        if ((0x200800000000L & dirtyFlags) != 0L) {
            this.recentIntersectionView.setCompassViewModel(weatherInfo);
        }
        // Bit 12 is the lanesHidden observable. Together with bits 45 and 30, it controls whether
        // distanceView is hidden, and it is false when tollInfo is null.
        if ((dirtyFlags & 0x200040001000L) != 0L) {
            this.distanceView.setVisible(lanesHidden);
        }
        if ((0x200004000000L & dirtyFlags) != 0L) {
            this.distanceView.setState(roadSign);
        }
        if ((0x200400000000L & dirtyFlags) != 0L) {
            this.scrollMenu.setGuidePointInfo(speedLimit);
        }
        if ((0x200020000000L & dirtyFlags) != 0L) {
            this.secondIntersectionName.setViewModel(junctionView);
        }
        if ((0x202000000000L & dirtyFlags) != 0L) {
            this.speedLimitView.setSpeedLimit(intersectionInfo);
        }
        if ((0x201000000000L & dirtyFlags) != 0L) {
            this.vicsTime.setVicsModel(fuelInfo);
        }
        // Bit 42 or bit 45 sends the zoom model; the presenter reaches zoomControl separately
        // through setMapData.
        if ((dirtyFlags & 0x240000000000L) != 0L) {
            this.zoomControl.setZoomData(parkingInfo);
        }
        // Children run after this binding has pushed its values, so they apply them in the same
        // pass instead of waiting for their own rebind.
        executeBindingsOn(this.copyrightView);
        executeBindingsOn(this.shortcutsView);
        executeBindingsOn(this.intersectionName);
        executeBindingsOn(this.secondLaneInfo);
        executeBindingsOn(this.distanceView);
        executeBindingsOn(this.scrollMenu);
        executeBindingsOn(this.secondIntersectionName);
        executeBindingsOn(this.laneInfo);
        executeBindingsOn(this.recentIntersectionView);
        executeBindingsOn(this.speedLimitView);
        executeBindingsOn(this.changeRoadType);
        executeBindingsOn(this.followStreetNameView);
        executeBindingsOn(this.menuButtonView);
        executeBindingsOn(this.compassView);
        executeBindingsOn(this.zoomControl);
        executeBindingsOn(this.vicsTime);
        executeBindingsOn(this.buttonPanel);
        executeBindingsOn(this.scrollMenuView);
    }
    
    /**
     * Bit 29; executeBindings gives the model to both intersection-name includes.
     */
    @Override
    public final void setIntersectionTextGuidance(final IntersectionTextGuidance junctionView) {
        this.intersectionTextGuidance = junctionView;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000000L;
        }
        this.notifyPropertyChanged(204);
        this.requestRebind();
    }
    
    /**
     * Bit 28; this enters the presenter block, so the header visibility is re-read from the new
     * model's isVisible flag.
     */
    @Override
    public final void setIntersectionImage(final IntersectionImageViewModel signpost) {
        this.intersectionImage = signpost;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000000L;
        }
        this.notifyPropertyChanged(205);
        this.requestRebind();
    }
    
    /**
     * Bit 35 sends the model to recentIntersectionView and also re-reads the display mode for the
     * left panel and the icon margins.
     */
    @Override
    public final void setDisplayMode(final DisplayModeViewModel weatherInfo) {
        this.displayMode = weatherInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x800000000L;
        }
        this.notifyPropertyChanged(206);
        this.requestRebind();
    }
    
    /**
     * Bit 44; executeBindings passes this model to scrollMenuView.setViewModel.
     */
    @Override
    public final void setMapScrollMenu(final MapScrollMenuViewModel drivePanel) {
        this.mapScrollMenu = drivePanel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000000000L;
        }
        this.notifyPropertyChanged(255);
        this.requestRebind();
    }
    
    /**
     * Bit 37; executeBindings passes this model to speedLimitView.setSpeedLimit.
     */
    @Override
    public final void setSpeedLimit(final SpeedLimitViewModel intersectionInfo) {
        this.speedLimit = intersectionInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000000000L;
        }
        this.notifyPropertyChanged(264);
        this.requestRebind();
    }
    
    /**
     * Bit 32 sends the model to followStreetNameView and re-reads the next road name that decides
     * that view's visibility.
     */
    @Override
    public final void setRoadName(final RoadNameViewModel laneInfo) {
        this.roadName = laneInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000000L;
        }
        this.notifyPropertyChanged(277);
        this.requestRebind();
    }
    
    /**
     * Bit 36; executeBindings passes this model to vicsTime.setVicsModel.
     */
    @Override
    public final void setMapTimeMenu(final MapTimeMenuViewModel fuelInfo) {
        this.mapTimeMenu = fuelInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000000000L;
        }
        this.notifyPropertyChanged(326);
        this.requestRebind();
    }
    
    /**
     * Checks this binding's flags first, under the lock, then each include in turn, and returns
     * true at the first one with pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.copyrightView.hasPendingBindings() || this.shortcutsView.hasPendingBindings() || this.intersectionName.hasPendingBindings() || this.secondLaneInfo.hasPendingBindings() || this.distanceView.hasPendingBindings() || this.scrollMenu.hasPendingBindings() || this.secondIntersectionName.hasPendingBindings() || this.laneInfo.hasPendingBindings() || this.recentIntersectionView.hasPendingBindings() || this.speedLimitView.hasPendingBindings() || this.changeRoadType.hasPendingBindings() || this.followStreetNameView.hasPendingBindings() || this.menuButtonView.hasPendingBindings() || this.compassView.hasPendingBindings() || this.zoomControl.hasPendingBindings() || this.vicsTime.hasPendingBindings() || this.buttonPanel.hasPendingBindings() || this.scrollMenuView.hasPendingBindings();
    }
    
    /**
     * Bit 43 reruns the whole presenter block, re-registering its observables on the new
     * presenter, and hands the presenter to every include that takes it.
     */
    @Override
    public final void setDrivePresenter(final DrivePresenter trafficInfo) {
        this.drivePresenter = trafficInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000000000L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }
    
    /**
     * Bit 42; executeBindings passes this model to zoomControl.setZoomData.
     */
    @Override
    public final void setMapZoomControl(final MapZoomControlViewModel parkingInfo) {
        this.mapZoomControl = parkingInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000000000L;
        }
        this.notifyPropertyChanged(337);
        this.requestRebind();
    }
    
    /**
     * Replaces the flags rather than OR-ing into them, then invalidates every include and
     * schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 35184372088832 is 1L << 45, the bit that every incoming-bit mask in executeBindings
            // contains.
            this.mDirtyFlags = 35184372088832L;
        }
        this.copyrightView.invalidateAll();
        this.shortcutsView.invalidateAll();
        this.intersectionName.invalidateAll();
        this.secondLaneInfo.invalidateAll();
        this.distanceView.invalidateAll();
        this.scrollMenu.invalidateAll();
        this.secondIntersectionName.invalidateAll();
        this.laneInfo.invalidateAll();
        this.recentIntersectionView.invalidateAll();
        this.speedLimitView.invalidateAll();
        this.changeRoadType.invalidateAll();
        this.followStreetNameView.invalidateAll();
        this.menuButtonView.invalidateAll();
        this.compassView.invalidateAll();
        this.zoomControl.invalidateAll();
        this.vicsTime.invalidateAll();
        this.buttonPanel.invalidateAll();
        this.scrollMenuView.invalidateAll();
        this.requestRebind();
    }

    /**
     * Routes a BR id to its setter, casting the value to the setter's type, and returns false
     * without change for an unknown id. The BR names paired here do not match the setter names;
     * for example, BR.signpost calls setSpeedLimit. Look up the pairing here rather than by name.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.pointInfo == variableId) {
            setCarRoadCategoryState((CarRoadCategoryState) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.arrivalBoard == variableId) {
            setMapParts((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.dialogInfo == variableId) {
            setBackground((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.evvoTo == variableId) {
            setEvvoTo((EvvoToViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.freeWordBox == variableId) {
            setFreeWordBox((MapFreeWordBoxViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guideList == variableId) {
            setMapCompass((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeInfo == variableId) {
            setCopyright((CopyrightModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.shortcuts == variableId) {
            setMapShortcutIcons((MapShortcutIconsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeSummary == variableId) {
            setGuideImageSourceNormal((GuideImageSourceNormal) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.highwayInfo == variableId) {
            setGuideImageSourceSignboard((GuideImageSourceSignboard) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.speedLimit == variableId) {
            setTopAreaGuidance((TopAreaGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.roadSign == variableId) {
            setRecentDistanceGuidance((RecentDistanceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.tollInfo == variableId) {
            setLaneInfoGuidance((LaneInfoGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.intersectionInfo == variableId) {
            setIntersectionTextGuidance((IntersectionTextGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.junctionView == variableId) {
            setIntersectionImage((IntersectionImageViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.weatherInfo == variableId) {
            setDisplayMode((DisplayModeViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.drivePanel == variableId) {
            setMapScrollMenu((MapScrollMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signpost == variableId) {
            setSpeedLimit((SpeedLimitViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.laneInfo == variableId) {
            setRoadName((RoadNameViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.fuelInfo == variableId) {
            setMapTimeMenu((MapTimeMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.trafficInfo == variableId) {
            setDrivePresenter((DrivePresenter) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.parkingInfo == variableId) {
            setMapZoomControl((MapZoomControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
