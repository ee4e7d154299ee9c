/*
 * Binds a map screen's panels, guidance images and eighteen included widget layouts to the view
 * models set on it. Each of the twenty-two setters stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then pushes each value only into the views whose bit mask
 * matches. Observable flags from the presenter, lane, road-name, signpost and display-mode models
 * are registered in numbered slots, and onFieldChange turns a change in slot n into bit n, so the
 * next pass recomputes only the visibility rules that read it. Clicks on three views come back
 * through onItemClick and toggle the presenter's panel.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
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
import app.layout.viewmodel.AbstractLayoutViewModel;
import app.longpress.ItemClickListener;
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
import app.navigation.display.GuidanceState;
import navi.drive.DrivePresenter;
import navi.drive.NaviMode;

public final class FragmentSoldavioFollowOrdinaryBindingImpl
    extends FragmentSoldavioFollowOrdinaryBinding
    implements ItemClickListener.ItemClickCallback
{
    /**
     * Describes the thirty binding slots that mapBindings fills. Slots 10 to 27 hold the bindings
     * of included layouts, each tied to the parent view slot it is nested in.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(30);
    /**
     * Maps two view ids that have no binding expression to slots 28 and 29, so mapBindings can
     * still hand them to the base class.
     */
    public static final SparseIntArray VIEWS;

    static {
        // Parent slot 0, the root layout, holds eleven includes. The three arrays are parallel:
        // the include at position k goes into slot indexes[k] and is inflated from layouts[k]. For
        // example, widget_map_header is at position 1 and lands in slot 11.
        INCLUDES.setIncludes(
            0,
            new String[]{
                "widget_copyright_view", "widget_map_header", "widget_change_road_type_view",
                "widget_map_menu_button_view", "widget_map_compass_view", "widget_zoom_controller_view",
                "widget_vics_time_view", "widget_current_position_fab", "widget_speed_limit_view",
                "widget_follow_navi_current_street_name", "widget_scoll_menu_view"
            },
            new int[]{10, 11, 19, 20, 21, 22, 23, 24, 25, 26, 27},
            new int[]{
                R.layout.widget_copyright_view,
                R.layout.widget_map_header,
                R.layout.widget_change_road_type_view,
                R.layout.widget_map_menu_button_view,
                R.layout.widget_map_compass_view,
                R.layout.widget_zoom_controller_view,
                R.layout.widget_vics_time_view,
                R.layout.widget_current_position_fab,
                R.layout.widget_speed_limit_view,
                R.layout.widget_follow_navi_current_street_name,
                R.layout.widget_scoll_menu_view
            });
        // Parent slot 1 nests two includes, in slots 12 and 13. widget_intersection_name is
        // included again under slot 4, so the same layout ends up with two separate bindings.
        INCLUDES.setIncludes(
            1,
            new String[]{"widget_intersection_name", "widget_lane_info"},
            new int[]{12, 13},
            new int[]{R.layout.widget_intersection_name, R.layout.widget_lane_info});
        INCLUDES.setIncludes(
            2,
            new String[]{"widget_guide_point_distance_indention_view"},
            new int[]{14},
            new int[]{R.layout.widget_guide_point_distance_indention_view});
        INCLUDES.setIncludes(
            4,
            new String[]{"widget_guide_point_distance_view", "widget_intersection_name"},
            new int[]{15, 16},
            new int[]{R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name});
        // widget_lane_info is included a second time here, in slot 17, which the constructor keeps
        // as mboundView13.
        INCLUDES.setIncludes(5, new String[]{"widget_lane_info"}, new int[]{17}, new int[]{R.layout.widget_lane_info});
        // Parent slot 6 nests layout_most_recent_intersection in slot 18, which the constructor
        // keeps as mboundView1.
        INCLUDES.setIncludes(
            6,
            new String[]{"layout_most_recent_intersection"},
            new int[]{18},
            new int[]{R.layout.layout_most_recent_intersection});
        // Slots 28 and 29 come after the include slots, which is why the slot count passed to
        // mapBindings is thirty.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.normal_navi_guide_image_ratio, 28);
        VIEWS.put(R.id.bottom_menu_space, 29);
    }

    /**
     * Holds the dirty bits for the pending pass. Bits 0 to 22 belong to observed slots, bits 23 to
     * 44 to the setters, and bit 45 to a full invalidation. executeBindings adds bits 46 to 63 to
     * its local copy only. The constructor's invalidateAll overwrites the -1 start value.
     */
    public long mDirtyFlags = -1L;
    /**
     * A second dirty word. executeBindings and invalidateAll reset it to zero, and
     * hasPendingBindings checks it alongside mDirtyFlags.
     */
    public long mDirtyFlags_1 = -1L;
    /**
     * Included bindings and views that the base class does not expose. The constructor assigns
     * each one once from its mapped slot.
     */
    public final WidgetCopyrightViewBinding mboundView7;
    public final ConstraintLayout mboundView0;
    public final WidgetFollowNaviCurrentStreetNameBindingImpl mboundView8;
    public final WidgetScollMenuViewBinding mboundView9;
    public final WidgetLaneInfoBinding mboundView13;
    public final LayoutMostRecentIntersectionBinding mboundView1;
    public final ImageView mboundView2;
    public final ImageView mboundView3;
    /**
     * Click relays built in the constructor. Each one passes its own fixed id to onItemClick.
     */
    public final ItemClickListener mCallback3;
    public final ItemClickListener mCallback4;
    public final ItemClickListener mCallback5;

    /**
     * mapBindings scans the inflated root once into the thirty-slot array, which the private
     * constructor then unpacks.
     */
    public FragmentSoldavioFollowOrdinaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS));
    }

    /**
     * Hands the mapped slots to the base class by position, so each cast must match the slot order
     * declared in INCLUDES and VIEWS. If a layout change moves a slot, the indexes here must be
     * updated with it.
     */
    private FragmentSoldavioFollowOrdinaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(
            bindingComponent,
            root,
            (View) objs[29],
            (WidgetChangeRoadTypeViewBinding) objs[19],
            (View) objs[7],
            (WidgetCurrentPositionFabBinding) objs[24],
            null,
            (WidgetMapHeaderBinding) objs[11],
            (ConstraintLayout) objs[3],
            (ConstraintLayout) objs[4],
            null,
            (ConstraintLayout) objs[5],
            (ConstraintLayout) objs[6],
            (WidgetIntersectionNameBinding) objs[12],
            (WidgetMapCompassViewBinding) objs[21],
            (WidgetMapMenuButtonViewBinding) objs[20],
            (ConstraintLayout) objs[1],
            (WidgetGuidePointDistanceIndentionViewBinding) objs[14],
            (FrameLayout) objs[2],
            (WidgetLaneInfoBinding) objs[13],
            (WidgetGuidePointDistanceViewBinding) objs[15],
            (WidgetIntersectionNameBinding) objs[16],
            (WidgetSpeedLimitViewBinding) objs[25],
            (WidgetVicsTimeViewBinding) objs[23],
            (WidgetZoomControllerViewBinding) objs[22]);
        // Each included binding is registered as contained in this one so the parent can drive it.
        // Each registration is guarded by a null check on its slot.
        if (changeRoadType != null) {
            setContainedBinding(changeRoadType);
        }
        // Plain views have their binding tag cleared once mapping is done. Unlike the includes,
        // they are used without a null check.
        splitLine.setTag(null);
        if (buttonPanel != null) {
            setContainedBinding(buttonPanel);
        }
        if (shortcutsView != null) {
            setContainedBinding(shortcutsView);
        }
        leftPanel.setTag(null);
        rightPanel.setTag(null);
        overlayView.setTag(null);
        topPanel.setTag(null);
        if (intersectionName != null) {
            setContainedBinding(intersectionName);
        }
        if (compassView != null) {
            setContainedBinding(compassView);
        }
        if (menuButtonView != null) {
            setContainedBinding(menuButtonView);
        }
        mboundView7 = (WidgetCopyrightViewBinding) objs[10];
        if (mboundView7 != null) {
            setContainedBinding(mboundView7);
        }
        // Slot 0 is the root ConstraintLayout. executeBindings toggles its visibility from the
        // presenter's panel flag.
        mboundView0 = (ConstraintLayout) objs[0];
        mboundView0.setTag(null);
        mboundView8 = (WidgetFollowNaviCurrentStreetNameBindingImpl) objs[26];
        if (mboundView8 != null) {
            setContainedBinding(mboundView8);
        }
        mboundView9 = (WidgetScollMenuViewBinding) objs[27];
        if (mboundView9 != null) {
            setContainedBinding(mboundView9);
        }
        mboundView13 = (WidgetLaneInfoBinding) objs[17];
        if (mboundView13 != null) {
            setContainedBinding(mboundView13);
        }
        mboundView1 = (LayoutMostRecentIntersectionBinding) objs[18];
        if (mboundView1 != null) {
            setContainedBinding(mboundView1);
        }
        // Slots 8 and 9 are the two clickable images. executeBindings sets their listeners and
        // animated visibility.
        mboundView2 = (ImageView) objs[8];
        mboundView2.setTag(null);
        mboundView3 = (ImageView) objs[9];
        mboundView3.setTag(null);
        bottomPanel.setTag(null);
        if (distanceView != null) {
            setContainedBinding(distanceView);
        }
        wrapper.setTag(null);
        if (secondLaneInfo != null) {
            setContainedBinding(secondLaneInfo);
        }
        if (scrollMenu != null) {
            setContainedBinding(scrollMenu);
        }
        if (secondIntersectionName != null) {
            setContainedBinding(secondIntersectionName);
        }
        if (speedLimitView != null) {
            setContainedBinding(speedLimitView);
        }
        if (vicsTime != null) {
            setContainedBinding(vicsTime);
        }
        if (zoomControl != null) {
            setContainedBinding(zoomControl);
        }
        // Stores this binding on the root under the dataBinding tag, so the binding can be looked
        // up from the root view.
        root.setTag(R.id.dataBinding, this);
        // The int given here is the sourceId that onItemClick receives: mCallback3 reports 3,
        // mCallback4 reports 2 and mCallback5 reports 1.
        mCallback3 = new ItemClickListener(this, 3);
        mCallback4 = new ItemClickListener(this, 2);
        mCallback5 = new ItemClickListener(this, 1);
        // Runs last, once every field is assigned, because invalidateAll touches all eighteen
        // includes and requests the first full pass.
        invalidateAll();
    }

    // Each observed slot owns one dirty bit; only whole-object changes (fieldId 0) mark it.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bit set for slot n is 1 << n. For example, slot 12 holds the lanes-hidden flag and
        // sets 0x1000, a bit that the lanes mask 0x200040001000 in executeBindings tests.
        switch (localFieldId) {
        case 0 :
            {
                // A nonzero fieldId names one property inside the observed object. It is ignored
                // here, and returning false tells the caller that no rebind is needed.
                if (fieldId != 0) {
                    return false;
                }
                // Uses the same lock that executeBindings holds while it copies and clears the
                // flags. A bit set from another thread is therefore either in the current snapshot
                // or left for the next pass.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        // Slots 1 and 22 both register the presenter's scroll flag, each with its own bit (0x2 and
        // 0x400000), so one change to that flag can mark both.
        case 1 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        case 2 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        case 3 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        case 4 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        case 5 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        case 6 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        case 7 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        // Slots 8 and 20 both observe the presenter's panel-visible flag. Slot 8 feeds the menu
        // and image rules, and slot 20 feeds only the root view's visibility.
        case 8 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        case 9 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        case 10 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        case 11 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        case 12 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        case 13 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        case 14 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        case 15 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        case 16 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        case 17 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        case 18 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        case 19 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        case 20 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        case 21 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        case 22 :
            {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        // Any slot number above 22 falls through here and reports no change.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the same eighteen includes the constructor registered, so
        // lifecycle-aware values inside each include follow this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        shortcutsView.setLifecycleOwner(lifecycleOwner);
        intersectionName.setLifecycleOwner(lifecycleOwner);
        secondLaneInfo.setLifecycleOwner(lifecycleOwner);
        distanceView.setLifecycleOwner(lifecycleOwner);
        scrollMenu.setLifecycleOwner(lifecycleOwner);
        secondIntersectionName.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        changeRoadType.setLifecycleOwner(lifecycleOwner);
        menuButtonView.setLifecycleOwner(lifecycleOwner);
        compassView.setLifecycleOwner(lifecycleOwner);
        zoomControl.setLifecycleOwner(lifecycleOwner);
        vicsTime.setLifecycleOwner(lifecycleOwner);
        buttonPanel.setLifecycleOwner(lifecycleOwner);
        speedLimitView.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setCarRoadCategoryState(CarRoadCategoryState pointInfo) {
        // Every setter follows this order: store the value, set its own dirty bit under the lock,
        // notify observers of this binding, then schedule a pass. Here the bit is 2^38
        // (0x4000000000), which only the mask 0x204000000000 tests, so a new value reaches
        // changeRoadType.setRoadTypeItem and nothing else.
        this.carRoadCategoryState = pointInfo;
        synchronized (this) {
            mDirtyFlags |= 274877906944L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setMapParts(MapPartsViewModel arrivalBoard) {
        // 2^33 (0x200000000) is tested only by 0x200200000000, which passes the new value to
        // mboundView7.setModel.
        this.mapParts = arrivalBoard;
        synchronized (this) {
            mDirtyFlags |= 8589934592L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setBackground(BackgroundModel dialogInfo) {
        // 2^27 (0x8000000) selects buttonPanel.setRightState through mask 0x200008000000.
        this.background = dialogInfo;
        synchronized (this) {
            mDirtyFlags |= 134217728L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View clickedView) {
        // All three source ids act the same way: if a presenter is set, its panel is toggled. With
        // no presenter, or with any other id, the click does nothing.
        AbstractLayoutViewModel trafficInfo = this.drivePresenter;
        boolean hasTrafficInfo = false;

        boolean present = true;
        switch (sourceId) {
            case 1: {
                if (trafficInfo != null) {
                    hasTrafficInfo = present;
                }
                if (hasTrafficInfo) {
                    trafficInfo.togglePanel();
                }
                break;
            }
            case 2: {
                if (trafficInfo != null) {
                    hasTrafficInfo = present;
                }
                if (hasTrafficInfo) {
                    trafficInfo.togglePanel();
                }
                break;
            }
            case 3: {
                if (trafficInfo != null) {
                    hasTrafficInfo = present;
                }
                if (hasTrafficInfo) {
                    trafficInfo.togglePanel();
                }
                break;
            }
        }
    }

    @Override
    public final void setEvvoTo(EvvoToViewModel freeWord) {
        // 2^25 (0x2000000) reaches shortcutsView.setRecorderModel through mask 0x200002000000.
        this.evvoTo = freeWord;
        synchronized (this) {
            mDirtyFlags |= 33554432L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setFreeWordBox(MapFreeWordBoxViewModel evvoTo) {
        // 2^41 (0x20000000000) reaches shortcutsView.setFreeWordBoxViewModel through mask
        // 0x220000000000.
        this.freeWordBox = evvoTo;
        synchronized (this) {
            mDirtyFlags |= 2199023255552L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final void setMapCompass(MapCompassViewModel guideList) {
        // 2^31 (0x80000000) reaches compassView.setCompassState through mask 0x200080000000.
        this.mapCompass = guideList;
        synchronized (this) {
            mDirtyFlags |= 2147483648L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    @Override
    public final void setCopyright(CopyrightModel routeInfo) {
        // 2^23 (0x800000) is passed to menuButtonView.setModel through mask 0x200000800000.
        this.copyright = routeInfo;
        synchronized (this) {
            mDirtyFlags |= 8388608L;
        }
        notifyPropertyChanged(185);
        requestRebind();
    }

    @Override
    public final void setMapShortcutIcons(MapShortcutIconsViewModel shortcuts) {
        // 2^39 (0x8000000000) reaches shortcutsView.setRouteData through mask 0x208000000000.
        this.mapShortcutIcons = shortcuts;
        synchronized (this) {
            mDirtyFlags |= 549755813888L;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    @Override
    public final void setGuideImageSourceNormal(GuideImageSourceNormal routeSummary) {
        // 2^40 (0x10000000000) reaches mboundView1.setTyphoonViewModel through mask
        // 0x210000000000.
        this.guideImageSourceNormal = routeSummary;
        synchronized (this) {
            mDirtyFlags |= 1099511627776L;
        }
        notifyPropertyChanged(199);
        requestRebind();
    }

    @Override
    public final void setGuideImageSourceSignboard(GuideImageSourceSignboard highwayInfo) {
        // 2^24 (0x1000000) reaches mboundView1.setRouteState through mask 0x200001000000.
        this.guideImageSourceSignboard = highwayInfo;
        synchronized (this) {
            mDirtyFlags |= 16777216L;
        }
        notifyPropertyChanged(200);
        requestRebind();
    }

    /**
     * Bit 34 (0x400000000) reaches scrollMenu through mask 0x200400000000.
     */
    @Override
    public final void setTopAreaGuidance(TopAreaGuidance speedLimit) {
        this.topAreaGuidance = speedLimit;
        synchronized (this) {
            mDirtyFlags |= 17179869184L;
        }
        notifyPropertyChanged(201);
        requestRebind();
    }

    @Override
    public final void setRecentDistanceGuidance(RecentDistanceGuidance roadSign) {
        // 2^26 (0x4000000) reaches distanceView.setState through mask 0x200004000000.
        this.recentDistanceGuidance = roadSign;
        synchronized (this) {
            mDirtyFlags |= 67108864L;
        }
        notifyPropertyChanged(202);
        requestRebind();
    }

    @Override
    public final void setLaneInfoGuidance(LaneInfoGuidance tollInfo) {
        // 2^30 (0x40000000) appears in two masks. Mask 0x200040000000 hands the value to both
        // lane-info click handlers. Mask 0x200040001000 re-registers the model's lanes-hidden flag
        // and updates distanceView.setVisible.
        this.laneInfoGuidance = tollInfo;
        synchronized (this) {
            mDirtyFlags |= 1073741824L;
        }
        notifyPropertyChanged(203);
        requestRebind();
    }

    // Dirty bits above the variable bits are set here from observed values to select dependent branches.
    @Override
    public final void executeBindings() {
        // The NONE values of both enums are compared by identity below. A null state therefore
        // counts as active, because null != NONE.
        GuidanceState displayModeNone = GuidanceState.NONE;
        NaviMode naviModeNone = NaviMode.NONE;
        long dirtyFlags;
        // Copies and clears the flags under the lock, so any change made during this pass sets
        // fresh bits and triggers another pass instead of being lost. The branch bits added below
        // exist only in the local copy.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // Every bound variable is read once into a local, so the whole pass works on one
        // consistent set even if a setter runs meanwhile.
        CopyrightModel routeInfo = this.copyright;
        GuideImageSourceSignboard highwayInfo = this.guideImageSourceSignboard;
        EvvoToViewModel freeWord = this.evvoTo;
        RecentDistanceGuidance roadSign = this.recentDistanceGuidance;
        BackgroundModel dialogInfo = this.background;
        IntersectionImageViewModel signpost = this.intersectionImage;
        IntersectionTextGuidance junctionView = this.intersectionTextGuidance;
        LaneInfoViewModel tollInfo = this.laneInfoGuidance;
        MapCompassViewModel guideList = this.mapCompass;
        RoadNameViewModel laneInfo = this.roadName;
        MapPartsViewModel arrivalBoard = this.mapParts;
        TopAreaGuidance speedLimit = this.topAreaGuidance;
        DisplayModeViewModel weatherInfo = this.displayMode;
        MapTimeMenuViewModel fuelInfo = this.mapTimeMenu;
        SpeedLimitViewModel intersectionInfo = this.speedLimit;
        CarRoadCategoryState pointInfo = this.carRoadCategoryState;
        MapShortcutIconsViewModel shortcuts = this.mapShortcutIcons;
        GuideImageSourceNormal routeSummary = this.guideImageSourceNormal;
        MapFreeWordBoxViewModel evvoTo = this.freeWordBox;
        MapZoomControlViewModel parkingInfo = this.mapZoomControl;
        DrivePresenter trafficInfo = this.drivePresenter;
        MapScrollMenuViewModel drivePanel = this.mapScrollMenu;
        ObservableField<GuidanceState> displayModeField = null;
        GuidanceState displayModeValue = null;
        boolean drawerVisible = false;

        boolean laneDisplayed;
        // Registers the lanes-hidden flag in slot 12 whenever the lane model or a full pass is
        // dirty. With no model, the slot registration is dropped and the flag reads false.
        if ((dirtyFlags & 0x200040001000L) != 0L) {
            ObservableBoolean laneDisplay = tollInfo != null ? tollInfo.getLanesHidden() : null;
            updateRegistration(12, laneDisplay);
            laneDisplayed = laneDisplay != null ? laneDisplay.get() : false;
        } else {
            laneDisplayed = false;
        }

        boolean scrollMode;
        int offsetY;
        int offsetX;
        boolean rootVisible;
        boolean guidanceImagesVisible;
        boolean guidanceVisible;
        // Outer gate covering bits 1, 2, 8, 16, 17, 20, 21, 22, 28, 32, 35, 43 and 45. When none
        // of them is dirty, every presenter-derived flag below stays false or 0.
        if ((dirtyFlags & 0x280910730106L) != 0L) {
            if ((dirtyFlags & 0x280900210106L) != 0L) {
                // Slot 1 tracks the presenter's scroll flag, and guidanceVisible is its inverse.
                // In scroll mode the guidance-only views are therefore hidden.
                ObservableBoolean scrollModeField = trafficInfo != null ? trafficInfo.isScroll() : null;
                updateRegistration(1, scrollModeField);
                scrollMode = scrollModeField != null ? scrollModeField.get() : false;
                guidanceVisible = !scrollMode;
                if ((dirtyFlags & 0x280800200106L) != 0L) {
                    // Chooses bit 51 when guidance is visible, otherwise bit 50. Only bit 51 makes
                    // the pass read the panel-visible flag further down, so in scroll mode it is
                    // not re-read there.
                    dirtyFlags |= guidanceVisible ? 0x8000000000000L : 0x4000000000000L;
                }
                if ((dirtyFlags & 0x280100010002L) != 0L) {
                    // Bit 57 versus bit 56 decides whether the next road name is read. In scroll
                    // mode it is skipped and streetNameVisible stays false.
                    dirtyFlags |= guidanceVisible ? 0x200000000000000L : 0x100000000000000L;
                }
            } else {
                scrollMode = false;
                guidanceVisible = false;
            }
            // Both animation values come straight from the presenter and are passed to the two
            // image animations. With no presenter, or with the mask clear, they are 0.
            if ((dirtyFlags & 0x280800600104L) != 0L && trafficInfo != null) {
                offsetY = trafficInfo.getHideFadeOutAnim();
                offsetX = trafficInfo.getShowFadeInAnim();
            } else {
                offsetX = 0;
                offsetY = 0;
            }
            // Slot 20 watches the presenter's panel-visible flag for the root view alone.
            if ((dirtyFlags & 0x280000100000L) != 0L) {
                ObservableBoolean visibleField = trafficInfo != null ? trafficInfo.getPanelVisible() : null;
                updateRegistration(20, visibleField);
                rootVisible = visibleField != null ? visibleField.get() : false;
            } else {
                rootVisible = false;
            }
            // The scroll flag is read a second time, under slot 22, which gives the image and
            // road-type rules their own dirty bit 0x400000.
            if ((dirtyFlags & 0x280810620104L) != 0L) {
                ObservableBoolean scrollModeField = trafficInfo != null ? trafficInfo.isScroll() : null;
                updateRegistration(22, scrollModeField);
                guidanceImagesVisible = !(scrollModeField != null ? scrollModeField.get() : false);
                // Bit 55 (or 54) gates the signpost image flag, and bit 59 (or 58) gates the
                // guidance state. Both are read only when not scrolling.
                if ((dirtyFlags & 0x280010420000L) != 0L) {
                    dirtyFlags |= guidanceImagesVisible ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0x280800600104L) != 0L) {
                    dirtyFlags |= guidanceImagesVisible ? 0x800000000000000L : 0x400000000000000L;
                }
            } else {
                guidanceImagesVisible = false;
            }
        } else {
            guidanceImagesVisible = false;
            guidanceVisible = false;
            scrollMode = false;
            offsetY = 0;
            offsetX = 0;
            rootVisible = false;
        }

        boolean naviModeActive;
        NaviMode naviModeValue;
        ObservableField<NaviMode> naviModeField;
        // The guidance state is read into slot 2 only on the non-scroll image branch.
        // naviModeActive is true for any value other than NONE, including null.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            naviModeField = trafficInfo != null ? trafficInfo.getGuidanceState() : null;
            updateRegistration(2, naviModeField);
            naviModeValue = naviModeField != null ? naviModeField.get() : null;
            naviModeActive = naviModeValue != naviModeNone;
        } else {
            naviModeValue = null;
            naviModeField = null;
            naviModeActive = false;
        }

        boolean imageDisplayed;
        // The signpost's imageDisplay field is read directly into slot 17. With no signpost model
        // it reads false.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            ObservableBoolean imageDisplay = signpost != null ? signpost.imageDisplay : null;
            updateRegistration(17, imageDisplay);
            imageDisplayed = imageDisplay != null ? imageDisplay.get() : false;
        } else {
            imageDisplayed = false;
        }

        boolean menuHidden;
        ObservableBoolean menuShowingField;
        boolean menuShowing;
        // Reached only when guidance is visible. menuHidden is the inverse of the panel-visible
        // flag.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            menuShowingField = trafficInfo != null ? trafficInfo.getPanelVisible() : null;
            updateRegistration(8, menuShowingField);
            menuShowing = menuShowingField != null ? menuShowingField.get() : false;
            menuHidden = !menuShowing;
        } else {
            menuShowingField = null;
            menuShowing = false;
            menuHidden = false;
        }

        boolean streetNameVisible;
        // A missing road-name model, a null value or an empty name all make TextUtils.isEmpty
        // true, which hides the street-name include.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            ObservableField<String> nextRoadName = laneInfo != null ? laneInfo.getNextRoadName() : null;
            updateRegistration(16, nextRoadName);
            streetNameVisible = !TextUtils.isEmpty(nextRoadName != null ? nextRoadName.get() : null);
        } else {
            streetNameVisible = false;
        }

        // guidanceMenuHidden is true only when not scrolling and the panel is hidden. Bit 49 then
        // asks for the guidance state to be read for the left-panel rule.
        long guidanceFlags = dirtyFlags & 0x280800200106L;
        boolean guidanceMenuHidden;
        if (guidanceFlags != 0L) {
            guidanceMenuHidden = guidanceVisible ? menuHidden : false;
            dirtyFlags |= guidanceMenuHidden ? 0x2000000000000L : 0x1000000000000L;
        } else {
            guidanceMenuHidden = false;
        }
        // The bottom panel may show the signpost image only outside scroll mode. Any other path
        // forces the flag off.
        if ((dirtyFlags & 0x280010420000L) == 0L || !guidanceImagesVisible) {
            imageDisplayed = false;
        }
        // The street-name include shows only outside scroll mode and when the next road name is
        // non-empty.
        if ((dirtyFlags & 0x280100010002L) == 0L || !guidanceVisible) {
            streetNameVisible = false;
        }
        // imagesEnabled needs both no scroll mode and a guidance state other than NONE. Bit 63
        // then requests the display mode.
        long imageFlags = dirtyFlags & 0x280800600104L;
        boolean imagesEnabled;
        if (imageFlags != 0L) {
            imagesEnabled = guidanceImagesVisible ? naviModeActive : false;
            dirtyFlags |= imagesEnabled ? 0x8000000000000000L : 0x4000000000000000L;
        } else {
            imagesEnabled = false;
        }
        // Re-reads the guidance state for the left-panel rule, because the image branch above may
        // have skipped it. The result replaces the naviModeActive computed there.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (trafficInfo != null) {
                naviModeField = trafficInfo.getGuidanceState();
            }
            updateRegistration(2, naviModeField);
            naviModeActive = (naviModeField != null ? naviModeField.get() : naviModeValue) != naviModeNone;
        }

        boolean displayModeActive;
        // Display mode is observed in slot 21 and counts as active for anything but
        // GuidanceState.NONE, null included.
        if ((dirtyFlags & 0x8000000000000000L) != 0L) {
            displayModeField = weatherInfo != null ? weatherInfo.modeLiveData : null;
            updateRegistration(21, displayModeField);
            if (displayModeField != null) {
                displayModeValue = displayModeField.get();
            }
            displayModeActive = displayModeValue != displayModeNone;
        } else {
            displayModeValue = null;
            displayModeActive = false;
        }

        // Narrows naviModeActive to the full left-panel precondition: not scrolling, panel hidden
        // and guidance state not NONE. Bit 61 then requests the display mode for that rule.
        long panelFlags = dirtyFlags & 0x280800200106L;
        if (panelFlags != 0L) {
            if (!guidanceMenuHidden) {
                naviModeActive = false;
            }
            dirtyFlags |= naviModeActive ? 0x2000000000000000L : 0x1000000000000000L;
        } else {
            naviModeActive = false;
        }
        // guideImagesShown requires no scroll mode and both the guidance state and the display
        // mode to be other than NONE. Bits 47 and 53 request a fresh read of the panel flag.
        // Worked case: not scrolling, both states active and panel visible gives guideImagesShown
        // true and menuShowing true, so mboundView3 is shown and mboundView2 is hidden.
        long imageVisibilityFlags = dirtyFlags & 0x280800600104L;
        boolean guideImagesShown;
        if (imageVisibilityFlags != 0L) {
            guideImagesShown = imagesEnabled ? displayModeActive : false;
            if (guideImagesShown) {
                dirtyFlags |= 0x800000000000L | 0x20000000000000L;
            } else {
                dirtyFlags |= 0x400000000000L | 0x10000000000000L;
            }
        } else {
            guideImagesShown = false;
        }
        // Reads the panel flag again through slot 8, because the read at bit 51 happens on only
        // one branch. menuHidden is refreshed from it when bit 53 is set.
        if ((dirtyFlags & 0x20800000000000L) != 0L) {
            if (trafficInfo != null) {
                menuShowingField = trafficInfo.getPanelVisible();
            }
            updateRegistration(8, menuShowingField);
            if (menuShowingField != null) {
                menuShowing = menuShowingField.get();
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                menuHidden = !menuShowing;
            }
        }
        // The same re-read for the left panel as at bit 63, because the image branch may not have
        // read the display mode.
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            if (weatherInfo != null) {
                displayModeField = weatherInfo.modeLiveData;
            }
            updateRegistration(21, displayModeField);
            displayModeActive = (displayModeField != null ? displayModeField.get() : displayModeValue) != displayModeNone;
        }
        // At most one of the two images can be visible: mboundView2 when the panel is hidden,
        // mboundView3 when it is shown, and neither unless guideImagesShown is true.
        long applyImageFlags = dirtyFlags & 0x280800600104L;
        boolean firstImageVisible;
        if (applyImageFlags != 0L) {
            if (!guideImagesShown) {
                menuShowing = false;
            }
            firstImageVisible = !guideImagesShown ? false : menuHidden;
        } else {
            menuShowing = false;
            firstImageVisible = false;
        }
        long applyPanelFlags = dirtyFlags & 0x280800200106L;
        // The leftPanel shows only when guidance is visible, the menu is hidden, and neither naviMode
        // nor displayMode is NONE.
        if (applyPanelFlags != 0L && naviModeActive) {
            drawerVisible = displayModeActive;
        }

        // Road-type switching and the speed-limit view are enabled only outside scroll mode.
        if ((dirtyFlags & 0x280000400000L) != 0L) {
            changeRoadType.setRoadTypeEnabled(guidanceImagesVisible);
            speedLimitView.setEnabled(guidanceImagesVisible);
        }
        // On bits 43 or 45, a new presenter or a full pass hands the presenter to the five
        // includes that take it directly and refreshes the shortcut icons.
        if ((0x280000000000L & dirtyFlags) != 0L) {
            changeRoadType.setRoadTypeInfo(trafficInfo);
            buttonPanel.setLeftState(trafficInfo);
            shortcutsView.refreshViews();
            shortcutsView.setGuidanceRefreshListener(trafficInfo);
            compassView.setCompassHeading(trafficInfo);
            zoomControl.setMapData(trafficInfo);
        }
        if ((0x204000000000L & dirtyFlags) != 0L) {
            changeRoadType.setRoadTypeItem(pointInfo);
        }
        // Bit 45 alone: listeners and fixed styles are set once per full invalidation, not on
        // every data change. The splitLine sends id 1, mboundView2 sends id 2 and mboundView3 sends
        // id 3 to onItemClick.
        if ((0x200000000000L & dirtyFlags) != 0L) {
            splitLine.setOnClickListener(mCallback5);
            intersectionName.setVisibility(1);
            mboundView13.setClickState();
            mboundView13.setResetState();
            mboundView2.setOnClickListener(mCallback4);
            mboundView3.setOnClickListener(mCallback3);
            distanceView.onRebind();
            secondLaneInfo.setClickState();
            secondLaneInfo.setResetState();
            scrollMenu.updateViews();
            secondIntersectionName.setVisibility(1);
        }
        // The button panel and mboundView9 are the reverse of the guidance views: they are visible
        // only in scroll mode.
        if ((0x280000000002L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleIf(buttonPanel.getRoot(), scrollMode);
            ViewExtensionsKt.setVisibleIf(mboundView9.getRoot(), scrollMode);
        }
        if ((0x200008000000L & dirtyFlags) != 0L) {
            buttonPanel.setRightState(dialogInfo);
        }
        if ((0x208000000000L & dirtyFlags) != 0L) {
            shortcutsView.setRouteData(shortcuts);
        }
        if ((0x220000000000L & dirtyFlags) != 0L) {
            shortcutsView.setFreeWordBoxViewModel(evvoTo);
        }
        if ((0x200002000000L & dirtyFlags) != 0L) {
            shortcutsView.setRecorderModel(freeWord);
        }
        // Uses the same panel gate that computed drawerVisible, so the left panel is updated only
        // when one of its inputs changed.
        if (applyPanelFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(leftPanel, drawerVisible);
        }
        if ((0x200020000000L & dirtyFlags) != 0L) {
            intersectionName.setViewModel(junctionView);
        }
        if ((0x200080000000L & dirtyFlags) != 0L) {
            compassView.setCompassState(guideList);
        }
        if ((0x200000800000L & dirtyFlags) != 0L) {
            menuButtonView.setModel(routeInfo);
        }
        if ((0x200200000000L & dirtyFlags) != 0L) {
            mboundView7.setModel(arrivalBoard);
        }
        // The root layout's visibility follows the presenter's panel-visible flag observed in slot
        // 20.
        if ((dirtyFlags & 0x280000100000L) != 0L) {
            ViewExtensionsKt.setVisibleIf(mboundView0, rootVisible);
        }
        // Uses the same mask as the street-name branch, so a null road-name model keeps the
        // include hidden.
        if ((dirtyFlags & 0x280100010002L) != 0L) {
            ViewExtensionsKt.setVisibleIf(mboundView8.getRoot(), streetNameVisible);
        }
        if ((0x200100000000L & dirtyFlags) != 0L) {
            mboundView8.bindGuidePointModel(laneInfo);
        }
        if ((0x300000000000L & dirtyFlags) != 0L) {
            mboundView9.setViewModel(drivePanel);
        }
        if ((0x200040000000L & dirtyFlags) != 0L) {
            mboundView13.setClickHandler(tollInfo);
            secondLaneInfo.setClickHandler(tollInfo);
        }
        if ((0x200001000000L & dirtyFlags) != 0L) {
            mboundView1.setRouteState(highwayInfo);
        }
        if ((0x210000000000L & dirtyFlags) != 0L) {
            mboundView1.setTyphoonViewModel(routeSummary);
        }
        if ((0x200800000000L & dirtyFlags) != 0L) {
            mboundView1.setCompassViewModel(weatherInfo);
        }
        // Both images animate with the presenter's two animation values. The last argument gives
        // the visible end state, and at most one of the two is true.
        if (applyImageFlags != 0L) {
            ViewExtensionsKt.animateVisibilityHidden(mboundView2, offsetX, offsetY, firstImageVisible);
            ViewExtensionsKt.animateVisibilityHidden(mboundView3, offsetX, offsetY, menuShowing);
        }
        // The signpost image panel, shown only outside scroll mode when the signpost's
        // imageDisplay flag is set.
        if ((dirtyFlags & 0x280010420000L) != 0L) {
            ViewExtensionsKt.setVisibleIf(bottomPanel, imageDisplayed);
        }
        // distanceView takes the lanes-hidden flag directly. With no lane model it receives false.
        if ((dirtyFlags & 0x200040001000L) != 0L) {
            distanceView.setVisible(laneDisplayed);
        }
        if ((0x200004000000L & dirtyFlags) != 0L) {
            distanceView.setState(roadSign);
        }
        if ((0x200400000000L & dirtyFlags) != 0L) {
            scrollMenu.setGuidePointInfo(speedLimit);
        }
        if ((0x200020000000L & dirtyFlags) != 0L) {
            secondIntersectionName.setViewModel(junctionView);
        }
        if ((0x202000000000L & dirtyFlags) != 0L) {
            speedLimitView.setSpeedLimit(intersectionInfo);
        }
        if ((0x201000000000L & dirtyFlags) != 0L) {
            vicsTime.setVicsModel(fuelInfo);
        }
        if ((dirtyFlags & 0x240000000000L) != 0L) {
            zoomControl.setZoomData(parkingInfo);
        }
        // The included bindings run their own passes after this one has pushed new values into
        // them, so each child works with this pass's inputs at once.
        executeBindingsOn(mboundView7);
        executeBindingsOn(shortcutsView);
        executeBindingsOn(intersectionName);
        executeBindingsOn(secondLaneInfo);
        executeBindingsOn(distanceView);
        executeBindingsOn(scrollMenu);
        executeBindingsOn(secondIntersectionName);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView1);
        executeBindingsOn(changeRoadType);
        executeBindingsOn(menuButtonView);
        executeBindingsOn(compassView);
        executeBindingsOn(zoomControl);
        executeBindingsOn(vicsTime);
        executeBindingsOn(buttonPanel);
        executeBindingsOn(speedLimitView);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }

    @Override
    public final void setIntersectionTextGuidance(IntersectionTextGuidance junctionView) {
        // 2^29 (0x20000000) feeds both intersection-name includes, intersectionName and
        // secondIntersectionName, through mask 0x200020000000.
        this.intersectionTextGuidance = junctionView;
        synchronized (this) {
            mDirtyFlags |= 536870912L;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }

    /**
     * Bit 28 (0x10000000) marks a new signpost. The overlay picks up a new signpost only
     * through observed slots and invalidation, because its mask 0x280010420000 lacks bit 28.
     */
    @Override
    public final void setIntersectionImage(IntersectionImageViewModel signpost) {
        this.intersectionImage = signpost;
        synchronized (this) {
            mDirtyFlags |= 268435456L;
        }
        notifyPropertyChanged(205);
        requestRebind();
    }

    /**
     * Bit 35 (0x800000000) reaches mboundView1 and is part of the outer visibility mask, because
     * displayMode feeds the leftPanel and image rules.
     */
    @Override
    public final void setDisplayMode(DisplayModeViewModel weatherInfo) {
        this.displayMode = weatherInfo;
        synchronized (this) {
            mDirtyFlags |= 34359738368L;
        }
        notifyPropertyChanged(206);
        requestRebind();
    }

    @Override
    public final void setMapScrollMenu(MapScrollMenuViewModel drivePanel) {
        // 2^44 (0x100000000000) reaches mboundView9.setViewModel through mask 0x300000000000.
        this.mapScrollMenu = drivePanel;
        synchronized (this) {
            mDirtyFlags |= 17592186044416L;
        }
        notifyPropertyChanged(255);
        requestRebind();
    }

    @Override
    public final void setSpeedLimit(SpeedLimitViewModel intersectionInfo) {
        // 2^37 (0x2000000000) reaches speedLimitView.setSpeedLimit through mask 0x202000000000.
        this.speedLimit = intersectionInfo;
        synchronized (this) {
            mDirtyFlags |= 137438953472L;
        }
        notifyPropertyChanged(264);
        requestRebind();
    }

    @Override
    public final void setRoadName(RoadNameViewModel laneInfo) {
        // 2^32 (0x100000000) rebinds mboundView8 through mask 0x200100000000. Through the outer
        // mask it also recomputes whether the next road name is shown.
        this.roadName = laneInfo;
        synchronized (this) {
            mDirtyFlags |= 4294967296L;
        }
        notifyPropertyChanged(277);
        requestRebind();
    }

    @Override
    public final void setMapTimeMenu(MapTimeMenuViewModel fuelInfo) {
        // 2^36 (0x1000000000) reaches vicsTime.setVicsModel through mask 0x201000000000.
        this.mapTimeMenu = fuelInfo;
        synchronized (this) {
            mDirtyFlags |= 68719476736L;
        }
        notifyPropertyChanged(326);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags under the same lock the setters use. It then asks each
        // included binding in turn and returns true at the first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (shortcutsView.hasPendingBindings()) {
            return true;
        }
        if (intersectionName.hasPendingBindings()) {
            return true;
        }
        if (secondLaneInfo.hasPendingBindings()) {
            return true;
        }
        if (distanceView.hasPendingBindings()) {
            return true;
        }
        if (scrollMenu.hasPendingBindings()) {
            return true;
        }
        if (secondIntersectionName.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (changeRoadType.hasPendingBindings()) {
            return true;
        }
        if (menuButtonView.hasPendingBindings()) {
            return true;
        }
        if (compassView.hasPendingBindings()) {
            return true;
        }
        if (zoomControl.hasPendingBindings()) {
            return true;
        }
        if (vicsTime.hasPendingBindings()) {
            return true;
        }
        if (buttonPanel.hasPendingBindings()) {
            return true;
        }
        if (speedLimitView.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setDrivePresenter(DrivePresenter trafficInfo) {
        // 2^43 (0x80000000000) is in every mask that reads the presenter. A new presenter can
        // therefore re-register its scroll, panel and guidance-state observables and rebind the
        // five includes that take it directly.
        this.drivePresenter = trafficInfo;
        synchronized (this) {
            mDirtyFlags |= 8796093022208L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void setMapZoomControl(MapZoomControlViewModel parkingInfo) {
        // 2^42 (0x40000000000) reaches zoomControl.setZoomData through mask 0x240000000000.
        this.mapZoomControl = parkingInfo;
        synchronized (this) {
            mDirtyFlags |= 4398046511104L;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Sets only bit 45, which every variable and observable mask in executeBindings includes.
        // The next pass therefore rebinds everything and recomputes all branch bits, and the
        // setter bits dropped by this assignment are covered by that full pass.
        synchronized (this) {
            mDirtyFlags = 35184372088832L;
            mDirtyFlags_1 = 0L;
        }
        // Each include is reset too, so the full pass repaints the children as well as this
        // layout.
        mboundView7.invalidateAll();
        shortcutsView.invalidateAll();
        intersectionName.invalidateAll();
        secondLaneInfo.invalidateAll();
        distanceView.invalidateAll();
        scrollMenu.invalidateAll();
        secondIntersectionName.invalidateAll();
        mboundView13.invalidateAll();
        mboundView1.invalidateAll();
        changeRoadType.invalidateAll();
        menuButtonView.invalidateAll();
        compassView.invalidateAll();
        zoomControl.invalidateAll();
        vicsTime.invalidateAll();
        buttonPanel.invalidateAll();
        speedLimitView.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a binding variable id to its typed setter. An id not handled here returns false,
        // and a value of the wrong type fails at the cast with a ClassCastException.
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
        else if (com.sysazo.local.navitimedrive.BR.junctionView == variableId) {
            setIntersectionTextGuidance((IntersectionTextGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signpost == variableId) {
            setIntersectionImage((IntersectionImageViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.weatherInfo == variableId) {
            setDisplayMode((DisplayModeViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.drivePanel == variableId) {
            setMapScrollMenu((MapScrollMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.intersectionInfo == variableId) {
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
