/*
 * Binds SettingNavigationViewModel to the navigation settings layout. Check boxes mirror entries
 * of the model's checkedMap, rows and one label forward clicks to the model, the volume seek bar
 * is two-way bound to guideVolume, and the main color from SyviNexHelper tints most widgets.
 * Changes arrive through nine observable slots, the model setter and invalidateAll, and each ORs a
 * bit into mDirtyFlags under the object lock. executeBindings snapshots and clears those bits,
 * rereads only the model values whose masks are hit, re-registers the observables it read, and
 * writes only the affected views. The toolbar and progress overlay bindings are invalidated and
 * executed together with this one.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.databinding.ClickBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.CompoundButtonBindings;
import callback.ClickListener;
import app.listener2.VolumeStopListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.data.setting.BackgroundNavigation;
import com.sysazo.local.navitimedrive.data.setting.RealTimeReroute;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.navigation.SettingNavigationViewModel;

import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;
import widget.WidgetProgressOverViewBindingImpl;
import app.adapters.ViewExtensionsKt;

public final class FragmentSettingNavigationBindingImpl extends FragmentSettingNavigationBinding implements ClickListener.ClickHandler,
        VolumeStopListener.VolumeCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 63 slots, indices 0 to 62: slots 0 to 31 are views the constructor casts, slots 32 and
        // 33 are the includes, and slots 34 to 62 are plain id lookups.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // The included toolbar and progress layouts hang off the root (index 0). Their bindings
        // end up in slots 32 and 33, which the constructor casts to ToolbarBinding and
        // WidgetProgressOverViewBindingImpl.
        sIncludes.setIncludes(0, new String[]{"toolbar", "widget_progress_over_view"}, new int[]{32,
                        33}, new int[]{R.layout.toolbar,
                        R.layout.widget_progress_over_view});
        // Views found only by id. mapBindings records them, but none of slots 34 to 62 is stored
        // in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidance_setting_title, 34);
        sViewsWithIds.put(R.id.volume_title, 35);
        sViewsWithIds.put(R.id.volume_sub_title, 36);
        sViewsWithIds.put(R.id.volume_off, 37);
        sViewsWithIds.put(R.id.volume_on, 38);
        sViewsWithIds.put(R.id.music_mute_title, 39);
        sViewsWithIds.put(R.id.music_mute_sub_title, 40);
        sViewsWithIds.put(R.id.real_time_reroute_title, 41);
        sViewsWithIds.put(R.id.real_time_reroute_sub_title, 42);
        sViewsWithIds.put(R.id.auto_reroute_title, 43);
        sViewsWithIds.put(R.id.auto_reroute_sub_title, 44);
        sViewsWithIds.put(R.id.follow_navigation_sub_title, 45);
        sViewsWithIds.put(R.id.intersection_auto_zoom_title, 46);
        sViewsWithIds.put(R.id.intersection_auto_zoom_sub_title, 47);
        sViewsWithIds.put(R.id.highway_show_guide_list_title, 48);
        sViewsWithIds.put(R.id.highway_show_guide_list_sub_title, 49);
        sViewsWithIds.put(R.id.destination_direction_title, 50);
        sViewsWithIds.put(R.id.destination_direction_sub_title, 51);
        sViewsWithIds.put(R.id.navigation_summary_title, 52);
        sViewsWithIds.put(R.id.navigation_summary_sub_title, 53);
        sViewsWithIds.put(R.id.current_time_title, 54);
        sViewsWithIds.put(R.id.current_time_sub_title, 55);
        sViewsWithIds.put(R.id.current_velocity_title, 56);
        sViewsWithIds.put(R.id.current_velocity_sub_title, 57);
        sViewsWithIds.put(R.id.velocity_setting_title, 58);
        sViewsWithIds.put(R.id.velocity_setting_sub_title, 59);
        sViewsWithIds.put(R.id.velocity_setting_disclosure, 60);
        sViewsWithIds.put(R.id.background_navigation_title, 61);
        sViewsWithIds.put(R.id.background_navigation_sub_title, 62);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x400. Bits
     * 0x1 to 0x100 are observable slots 0 to 8 (1 << slot), 0x200 is the model setter and 0x400 is
     * a full refresh. executeBindings adds higher bits only to its own local copy.
     */
    public long mDirtyFlags = -1L;
    /**
     * Shows the real-time reroute on/off text in the main color.
     */
    public final TextView realTimeRerouteState;
    /**
     * Row containers are kept as fields so a full refresh can attach their click listeners.
     * followNavigationRow's click is instead set whenever membership changes.
     */
    public final ConstraintLayout autoRerouteRow;
    public final ConstraintLayout followNavigationRow;
    public final ConstraintLayout intersectionAutoZoomRow;
    public final ConstraintLayout highwayGuideListRow;
    public final ConstraintLayout guidanceMuteRow;
    public final ConstraintLayout destinationDirectionRow;
    public final ConstraintLayout navigationSummaryRow;
    public final ConstraintLayout currentTimeRow;
    public final ConstraintLayout displayCurrentSpeedRow;
    public final ConstraintLayout limitSpeedGuideRow;
    public final ConstraintLayout backgroundNavigationRow;
    public final ConstraintLayout musicMuteRow;
    public final ConstraintLayout realTimeRerouteRow;
    /**
     * Taken from include slot 33 in the constructor instead of being passed to the base class,
     * which has no field for it.
     */
    public final WidgetProgressOverViewBindingImpl progressOverView;
    /**
     * Each ClickListener carries the source id that onClick switches on. The constructor sets the
     * ids.
     */
    public final ClickListener highwayGuideListListener;
    public final ClickListener destinationDirectionListener;
    public final ClickListener limitSpeedGuideListener;
    public final VolumeStopListener seekBarListener;
    public final ClickListener followNavigationListener;
    public final ClickListener intersectionAutoZoomListener;
    public final ClickListener displayCurrentSpeedListener;
    public final ClickListener guidanceMuteListener;
    public final ClickListener realTimeRerouteListener;
    public final ClickListener guidanceDetailListener;
    public final ClickListener autoRerouteListener;
    public final ClickListener navigationSummaryListener;
    public final ClickListener backgroundNavigationListener;
    public final ClickListener currentTimeListener;
    public final ClickListener musicMuteListener;
    /**
     * Installed on the seek bar during a full refresh. It copies the bar's progress into the
     * model's guideVolume.
     */
    public androidx.databinding.InverseBindingListener guideVolumeProgressListener;

    public FragmentSettingNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 63-slot array from the inflated tree before the private
        // constructor casts each entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private FragmentSettingNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The slot order must match the base class's parameter list. For example, slot 12 becomes
        // tollRoadCheck, slot 5 volumeSeekBar and slot 32 the toolbar binding.
        super(bindingComponent, root
            , (CheckBox) bindings[12]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (CheckBox) bindings[25]
            , (CheckBox) bindings[27]
            , (CheckBox) bindings[21]
            , (CheckBox) bindings[15]
            , (TextView) bindings[14]
            , (CheckBox) bindings[4]
            , (TextView) bindings[3]
            , (CheckBox) bindings[19]
            , (CheckBox) bindings[17]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[23]
            , (TextView) bindings[9]
            , (ToolbarBinding) bindings[32]
            , (SeekBar) bindings[5]
            );
        // writes the seek bar progress back to viewModel.getGuideVolume()
        this.guideVolumeProgressListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // The progress is dropped when the model or its guideVolume is null. If it differs
                // from the stored value, slot 4 is notified, and the next pass writes the same
                // progress back to the bar.
                int volumeSeekBarProgress = volumeSeekBar.getProgress();
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    ObservableInt viewModelGuideVolume = model.getGuideVolume();
                    if (viewModelGuideVolume != null) {
                        viewModelGuideVolume.set(volumeSeekBarProgress);
                    }
                }
            }
        };
        // Clears the tags that mapBindings used to find each bound view. The root at slot 0 and
        // the LinearLayout at slot 1 are cleared as well but not kept.
        this.tollRoadCheck.setTag(null);
        this.tollRoadDescription.setTag(null);
        this.highwayLabel.setTag(null);
        this.highwayCheck.setTag(null);
        this.ferryCheck.setTag(null);
        this.uTurnCheck.setTag(null);
        this.narrowRoadCheck.setTag(null);
        this.narrowRoadLabel.setTag(null);
        this.sharpTurnCheck.setTag(null);
        this.sharpTurnLabel.setTag(null);
        this.tunnelCheck.setTag(null);
        this.congestionCheck.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressOverView = (WidgetProgressOverViewBindingImpl) bindings[33];
        // Ties the overlay binding to this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also reach it explicitly.
        setContainedBinding(this.progressOverView);
        ((LinearLayout) bindings[1]).setTag(null);
        this.realTimeRerouteState = (TextView) bindings[10];
        this.realTimeRerouteState.setTag(null);
        this.autoRerouteRow = (ConstraintLayout) bindings[11];
        this.autoRerouteRow.setTag(null);
        this.followNavigationRow = (ConstraintLayout) bindings[13];
        this.followNavigationRow.setTag(null);
        this.intersectionAutoZoomRow = (ConstraintLayout) bindings[16];
        this.intersectionAutoZoomRow.setTag(null);
        this.highwayGuideListRow = (ConstraintLayout) bindings[18];
        this.highwayGuideListRow.setTag(null);
        this.guidanceMuteRow = (ConstraintLayout) bindings[2];
        this.guidanceMuteRow.setTag(null);
        this.destinationDirectionRow = (ConstraintLayout) bindings[20];
        this.destinationDirectionRow.setTag(null);
        this.navigationSummaryRow = (ConstraintLayout) bindings[22];
        this.navigationSummaryRow.setTag(null);
        this.currentTimeRow = (ConstraintLayout) bindings[24];
        this.currentTimeRow.setTag(null);
        this.displayCurrentSpeedRow = (ConstraintLayout) bindings[26];
        this.displayCurrentSpeedRow.setTag(null);
        this.limitSpeedGuideRow = (ConstraintLayout) bindings[28];
        this.limitSpeedGuideRow.setTag(null);
        this.backgroundNavigationRow = (ConstraintLayout) bindings[29];
        this.backgroundNavigationRow.setTag(null);
        this.musicMuteRow = (ConstraintLayout) bindings[6];
        this.musicMuteRow.setTag(null);
        this.realTimeRerouteRow = (ConstraintLayout) bindings[8];
        this.realTimeRerouteRow.setTag(null);
        this.speedCameraCheck.setTag(null);
        this.trafficCheck.setTag(null);
        this.volumeLabel.setTag(null);
        setContainedBinding(this.toolbar);
        this.volumeSeekBar.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.highwayGuideListListener = new ClickListener(this, 9);
        this.destinationDirectionListener = new ClickListener(this, 10);
        this.limitSpeedGuideListener = new ClickListener(this, 14);
        this.seekBarListener = new VolumeStopListener(this);
        this.followNavigationListener = new ClickListener(this, 7);
        this.intersectionAutoZoomListener = new ClickListener(this, 8);
        this.displayCurrentSpeedListener = new ClickListener(this, 13);
        this.guidanceMuteListener = new ClickListener(this, 1);
        this.realTimeRerouteListener = new ClickListener(this, 5);
        this.guidanceDetailListener = new ClickListener(this, 2);
        this.autoRerouteListener = new ClickListener(this, 6);
        this.navigationSummaryListener = new ClickListener(this, 11);
        this.backgroundNavigationListener = new ClickListener(this, 15);
        this.currentTimeListener = new ClickListener(this, 12);
        this.musicMuteListener = new ClickListener(this, 4);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a slot to its dirty bit, 1 << slot. For example, slot 5 (background
        // navigation) sets 0x20. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMember((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFollowNavigation((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSearchStatus((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelRealTimeReroute((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelGuideVolume((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelBackgroundNavigation((ObservableField) object, fieldId);
            case 6 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelCheckedMap((androidx.databinding.ObservableMap) object, fieldId);
            case 8 :
                return onChangeSyviNexMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the id for a change of every property
    private boolean onChangeViewModelIsMember(ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Despite the handler's name, executeBindings registers slot 1 on viewModel.isMember(). Its
     * bit 0x2 drives the follow-navigation check box's enabled state, tint and row click.
     */
    private boolean onChangeViewModelFollowNavigation(ObservableBoolean ViewModelFollowNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 reaches only the 0x604 mask, which refreshes the progress overlay's loading state.
     */
    private boolean onChangeViewModelSearchStatus(ObservableField ViewModelSearchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 reaches the 0x608 mask, which updates realTimeRerouteState and volumeLabel.
     */
    private boolean onChangeViewModelRealTimeReroute(ObservableField ViewModelRealTimeReroute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 reaches only the 0x610 mask, which moves the seek bar to the new guideVolume.
     */
    private boolean onChangeViewModelGuideVolume(ObservableInt ViewModelGuideVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 reaches the 0x620 mask for tollRoadDescription and highwayLabel.
     */
    private boolean onChangeViewModelBackgroundNavigation(ObservableField ViewModelBackgroundNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 lies outside every mask in executeBindings. The toolbar's own work runs through
     * executeBindingsOn regardless.
     */
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 reaches the 0x780 mask (the GUIDANCE_MUTE read and the guidance detail color) and the
     * 0x680 mask (every check box bound to the map).
     */
    private boolean onChangeViewModelCheckedMap(androidx.databinding.ObservableMap ViewModelCheckedMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 reaches 0x500 (tints and text colors), 0x702 (the follow-navigation tint) and 0x780
     * (the guidance detail color).
     */
    private boolean onChangeSyviNexMainColor(ObservableInt SyviNexMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        progressOverView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SettingNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 falls inside every model mask from 0x601 through 0x780, so the next pass
            // rereads all model values and rebinds the toolbar's model.
            mDirtyFlags |= 0x200L;
        }
        // property id of the view model variable
        notifyPropertyChanged(327);
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids 1, 4 and 6 to 13 call onClickSetting with the same key that executeBindings reads
        // from checkedMap for the matching check box. Ids 2, 5, 14 and 15 call dedicated handlers.
        // Every case does nothing while no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickSetting("GUIDANCE_MUTE");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickGuidanceDetail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickSetting("MUSIC_MUTE");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickRealTimeReroute();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickSetting("AUTO_REROUTE");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickSetting("FOLLOW_NAVIGATION");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickSetting("INTERSECTION_AUTO_ZOOM");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickSetting("HIGHWAY_SHOW_GUIDE_LIST");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickSetting("DESTINATION_DIRECTION");
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickSetting("NAVIGATION_SUMMARY");
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickSetting("CURRENT_TIME");
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickSetting("DISPLAY_CURRENT_SPEED");
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickLimitSpeedGuide();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                SettingNavigationViewModel model = mViewModel;
                if (model != null) {
                    model.onClickBackgroundNavigation();
                }
                break;
            }
            // Id 3 has no listener, so no click reaches this branch with it. Unknown ids are
            // ignored.
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so bits set by another thread during this
        // pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        SettingNavigationViewModel viewModel = this.mViewModel;
        // (viewModel.isMember()) ? (R.color.text_default) : (R.color.text_gray)
        int viewModelMemberTextColor = 0;
        SyviNexResource.Colors.Common syviNexCommon;
        ObservableInt syviNexMainColor;
        int syviNexMainColorValue;
        // 0x500 is 0x400 | 0x100, meaning a full refresh or a main color change. Any null link in
        // colors, common or main color leaves the value at 0.
        if ((dirtyFlags & 0x500L) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColors != null) {
                syviNexCommon = syviNexColors.getCommon();
            } else {
                syviNexCommon = null;
            }
            if (syviNexCommon != null) {
                syviNexMainColor = syviNexCommon.getMainColor();
            } else {
                syviNexMainColor = null;
            }
            // updateRegistration stops observing the slot's previous object and starts observing
            // this one, or only stops when this one is null. A later change then reaches
            // onFieldChange with the same slot id.
            updateRegistration(8, syviNexMainColor);
            if (syviNexMainColor != null) {
                syviNexMainColorValue = syviNexMainColor.get();
            } else {
                syviNexMainColorValue = 0;
            }
        } else {
            syviNexCommon = null;
            syviNexMainColor = null;
            syviNexMainColorValue = 0;
        }
        boolean viewModelBackgroundNavigationOn;
        boolean viewModelCheckedMapGuidanceMute;
        boolean viewModelCheckedMapGuidanceEnabled;
        boolean viewModelCheckedMapDestinationDirection;
        boolean viewModelCheckedMapHighwayShowGuideList;
        int viewModelRealTimeRerouteDisplayResId;
        boolean viewModelCheckedMapAutoReroute;
        boolean viewModelCheckedMapFollowNavigation;
        int viewModelGuideVolumeValue;
        boolean viewModelCheckedMapMusicMute;
        boolean viewModelCheckedMapIntersectionAutoZoom;
        String viewModelRealTimeRerouteStateText;
        boolean viewModelRealTimeRerouteOn;
        boolean viewModelCheckedMapCurrentTime;
        boolean viewModelSearchStatusLoading;
        boolean viewModelCheckedMapDisplayCurrentSpeed;
        String viewModelBackgroundNavigationStateText;
        int viewModelBackgroundNavigationDisplayResId;
        boolean viewModelCheckedMapNavigationSummary;
        boolean viewModelMemberValue;
        // 0x7bf is every bit up to 0x400 except the toolbar's 0x40, so this block runs whenever a
        // model value may have changed. Each inner mask then picks which values to reread.
        if ((dirtyFlags & 0x7bfL) != 0L) {
            // 0x601 is a full refresh, a model set, or slot 0. For example, isMember true gives
            // narrowRoadLabel text_default, and false or a null observable gives text_gray.
            long memberTextFlags = dirtyFlags & 0x601L;
            if (memberTextFlags != 0L) {
                // read viewModel.isMember()
                ObservableBoolean viewModelMember;
                if (viewModel != null) {
                    viewModelMember = viewModel.isMember();
                } else {
                    viewModelMember = null;
                }
                updateRegistration(0, viewModelMember);
                boolean isMember = false;
                if (viewModelMember != null) {
                    isMember = viewModelMember.get();
                }
                if (memberTextFlags != 0L) {
                    // The 0x20000 and 0x40000 bits only record which branch was taken. No later
                    // mask tests them.
                    dirtyFlags |= isMember ? 0x40000L : 0x20000L;
                }
                if (isMember) {
                    viewModelMemberTextColor = getColorFromResource(narrowRoadLabel, R.color.text_default);
                } else {
                    viewModelMemberTextColor = getColorFromResource(narrowRoadLabel, R.color.text_gray);
                }
            }
            // 0x702 adds the main color bit because the follow-navigation tint uses it. Membership
            // is read again here and registered in slot 1.
            long memberEnabledFlags = dirtyFlags & 0x702L;
            if (memberEnabledFlags != 0L) {
                // read viewModel.isMember()
                ObservableBoolean viewModelMember;
                if (viewModel != null) {
                    viewModelMember = viewModel.isMember();
                } else {
                    viewModelMember = null;
                }
                updateRegistration(1, viewModelMember);
                if (viewModelMember != null) {
                    viewModelMemberValue = viewModelMember.get();
                } else {
                    viewModelMemberValue = false;
                }
                if (memberEnabledFlags != 0L) {
                    // 0x4000 (member) is one half of the later 0x84000 check, which loads the main
                    // color for the follow-navigation tint.
                    dirtyFlags |= viewModelMemberValue ? 0x4000L : 0x2000L;
                }
            } else {
                viewModelMemberValue = false;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                // read viewModel.getSearchStatus()
                ObservableField viewModelSearchStatus;
                if (viewModel != null) {
                    viewModelSearchStatus = viewModel.getSearchStatus();
                } else {
                    viewModelSearchStatus = null;
                }
                updateRegistration(2, viewModelSearchStatus);
                // Only SearchStatus.Loading shows the overlay. A null field or a null value counts
                // as not loading.
                if ((viewModelSearchStatus != null ? (SearchStatus) viewModelSearchStatus.get() : null) == SearchStatus.Loading) {
                    viewModelSearchStatusLoading = true;
                } else {
                    viewModelSearchStatusLoading = false;
                }
            } else {
                viewModelSearchStatusLoading = false;
            }
            long realTimeRerouteFlags = dirtyFlags & 0x608L;
            if (realTimeRerouteFlags != 0L) {
                // read viewModel.getRealTimeReroute()
                ObservableField viewModelRealTimeReroute = viewModel != null ? viewModel.getRealTimeReroute() : null;
                updateRegistration(3, viewModelRealTimeReroute);
                RealTimeReroute viewModelRealTimeRerouteGet;
                if (viewModelRealTimeReroute != null) {
                    viewModelRealTimeRerouteGet = (RealTimeReroute) viewModelRealTimeReroute.get();
                } else {
                    viewModelRealTimeRerouteGet = null;
                }
                // Any value other than RealTimeReroute.OFF counts as on, and so does a null value.
                // The display resource id falls back to 0 only for null.
                if (viewModelRealTimeRerouteGet != RealTimeReroute.OFF) {
                    viewModelRealTimeRerouteOn = true;
                } else {
                    viewModelRealTimeRerouteOn = false;
                }
                if (realTimeRerouteFlags != 0L) {
                    dirtyFlags |= viewModelRealTimeRerouteOn ? 0x10000L : 0x8000L;
                }
                if (viewModelRealTimeRerouteGet != null) {
                    viewModelRealTimeRerouteDisplayResId = viewModelRealTimeRerouteGet.getDisplayResId();
                } else {
                    viewModelRealTimeRerouteDisplayResId = 0;
                }
                Resources resources = realTimeRerouteState.getResources();
                if (viewModelRealTimeRerouteOn) {
                    viewModelRealTimeRerouteStateText = resources.getString(R.string.on);
                } else {
                    viewModelRealTimeRerouteStateText = resources.getString(R.string.off);
                }
            } else {
                viewModelRealTimeRerouteDisplayResId = 0;
                viewModelRealTimeRerouteOn = false;
                viewModelRealTimeRerouteStateText = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                // read viewModel.getGuideVolume()
                ObservableInt viewModelGuideVolume;
                if (viewModel != null) {
                    viewModelGuideVolume = viewModel.getGuideVolume();
                } else {
                    viewModelGuideVolume = null;
                }
                updateRegistration(4, viewModelGuideVolume);
                if (viewModelGuideVolume != null) {
                    viewModelGuideVolumeValue = viewModelGuideVolume.get();
                } else {
                    viewModelGuideVolumeValue = 0;
                }
            } else {
                viewModelGuideVolumeValue = 0;
            }
            long backgroundNavigationFlags = dirtyFlags & 0x620L;
            if (backgroundNavigationFlags != 0L) {
                // read viewModel.getBackgroundNavigation()
                ObservableField viewModelBackgroundNavigation = viewModel != null ? viewModel.getBackgroundNavigation() : null;
                updateRegistration(5, viewModelBackgroundNavigation);
                BackgroundNavigation viewModelBackgroundNavigationGet;
                if (viewModelBackgroundNavigation != null) {
                    viewModelBackgroundNavigationGet = (BackgroundNavigation) viewModelBackgroundNavigation.get();
                } else {
                    viewModelBackgroundNavigationGet = null;
                }
                if (viewModelBackgroundNavigationGet != null) {
                    viewModelBackgroundNavigationDisplayResId = viewModelBackgroundNavigationGet.getDisplayResId();
                } else {
                    viewModelBackgroundNavigationDisplayResId = 0;
                }
                // As with real-time reroute, any value except BackgroundNavigation.OFF, null
                // included, counts as on. The on/off text is loaded through highwayLabel's
                // resources.
                if (viewModelBackgroundNavigationGet != BackgroundNavigation.OFF) {
                    viewModelBackgroundNavigationOn = true;
                } else {
                    viewModelBackgroundNavigationOn = false;
                }
                if (backgroundNavigationFlags != 0L) {
                    dirtyFlags |= viewModelBackgroundNavigationOn ? 0x1000L : 0x800L;
                }
                viewModelBackgroundNavigationStateText = highwayLabel.getResources()
                        .getString(viewModelBackgroundNavigationOn ? R.string.on : R.string.off);
            } else {
                viewModelBackgroundNavigationStateText = null;
                viewModelBackgroundNavigationDisplayResId = 0;
                viewModelBackgroundNavigationOn = false;
            }
            // 0x780 covers the map, the model and the main color, because the guidance detail
            // color depends on them. The nine plain flags are read only under 0x680, which leaves
            // out the color bit.
            long checkedMapFlags = dirtyFlags & 0x780L;
            if (checkedMapFlags != 0L) {
                // read viewModel.getCheckedMap()
                androidx.databinding.ObservableMap viewModelCheckedMap = viewModel != null ? viewModel.getCheckedMap() : null;
                updateRegistration(7, viewModelCheckedMap);
                if ((dirtyFlags & 0x680L) != 0L) {
                    Boolean viewModelCheckedMapGetMUSICMUTE;
                    Boolean viewModelCheckedMapGetAUTOREROUTE;
                    Boolean viewModelCheckedMapGetFOLLOWNAVIGATION;
                    Boolean viewModelCheckedMapGetNAVIGATIONSUMMARY;
                    Boolean viewModelCheckedMapGetDESTINATIONDIRECTION;
                    Boolean viewModelCheckedMapGetINTERSECTIONAUTOZOOM;
                    Boolean viewModelCheckedMapGetCURRENTTIME;
                    Boolean viewModelCheckedMapGetHIGHWAYSHOWGUIDELIST;
                    Boolean viewModelCheckedMapGetDISPLAYCURRENTSPEED;
                    if (viewModelCheckedMap != null) {
                        // getOrDefault with null followed by safeUnbox turns a missing key or a
                        // null value into false. For example, a map without "MUSIC_MUTE" leaves
                        // speedCameraCheck unchecked.
                        viewModelCheckedMapGetAUTOREROUTE = (Boolean) viewModelCheckedMap.getOrDefault("AUTO_REROUTE", null);
                        viewModelCheckedMapGetFOLLOWNAVIGATION = (Boolean) viewModelCheckedMap.getOrDefault("FOLLOW_NAVIGATION", null);
                        viewModelCheckedMapGetNAVIGATIONSUMMARY = (Boolean) viewModelCheckedMap.getOrDefault("NAVIGATION_SUMMARY", null);
                        viewModelCheckedMapGetDESTINATIONDIRECTION = (Boolean) viewModelCheckedMap.getOrDefault("DESTINATION_DIRECTION", null);
                        viewModelCheckedMapGetINTERSECTIONAUTOZOOM = (Boolean) viewModelCheckedMap.getOrDefault("INTERSECTION_AUTO_ZOOM", null);
                        viewModelCheckedMapGetCURRENTTIME = (Boolean) viewModelCheckedMap.getOrDefault("CURRENT_TIME", null);
                        viewModelCheckedMapGetHIGHWAYSHOWGUIDELIST = (Boolean) viewModelCheckedMap.getOrDefault("HIGHWAY_SHOW_GUIDE_LIST", null);
                        viewModelCheckedMapGetDISPLAYCURRENTSPEED = (Boolean) viewModelCheckedMap.getOrDefault("DISPLAY_CURRENT_SPEED", null);
                        viewModelCheckedMapGetMUSICMUTE = (Boolean) viewModelCheckedMap.getOrDefault("MUSIC_MUTE", null);
                    } else {
                        viewModelCheckedMapGetFOLLOWNAVIGATION = null;
                        viewModelCheckedMapGetNAVIGATIONSUMMARY = null;
                        viewModelCheckedMapGetDESTINATIONDIRECTION = null;
                        viewModelCheckedMapGetINTERSECTIONAUTOZOOM = null;
                        viewModelCheckedMapGetCURRENTTIME = null;
                        viewModelCheckedMapGetHIGHWAYSHOWGUIDELIST = null;
                        viewModelCheckedMapGetDISPLAYCURRENTSPEED = null;
                        viewModelCheckedMapGetMUSICMUTE = null;
                        viewModelCheckedMapGetAUTOREROUTE = null;
                    }
                    viewModelCheckedMapAutoReroute = ViewDataBinding.safeUnbox(viewModelCheckedMapGetAUTOREROUTE);
                    viewModelCheckedMapFollowNavigation = ViewDataBinding.safeUnbox(viewModelCheckedMapGetFOLLOWNAVIGATION);
                    viewModelCheckedMapNavigationSummary = ViewDataBinding.safeUnbox(viewModelCheckedMapGetNAVIGATIONSUMMARY);
                    viewModelCheckedMapDestinationDirection = ViewDataBinding.safeUnbox(viewModelCheckedMapGetDESTINATIONDIRECTION);
                    viewModelCheckedMapIntersectionAutoZoom = ViewDataBinding.safeUnbox(viewModelCheckedMapGetINTERSECTIONAUTOZOOM);
                    viewModelCheckedMapCurrentTime = ViewDataBinding.safeUnbox(viewModelCheckedMapGetCURRENTTIME);
                    viewModelCheckedMapHighwayShowGuideList = ViewDataBinding.safeUnbox(viewModelCheckedMapGetHIGHWAYSHOWGUIDELIST);
                    viewModelCheckedMapDisplayCurrentSpeed = ViewDataBinding.safeUnbox(viewModelCheckedMapGetDISPLAYCURRENTSPEED);
                    viewModelCheckedMapMusicMute = ViewDataBinding.safeUnbox(viewModelCheckedMapGetMUSICMUTE);
                } else {
                    viewModelCheckedMapMusicMute = false;
                    viewModelCheckedMapAutoReroute = false;
                    viewModelCheckedMapFollowNavigation = false;
                    viewModelCheckedMapNavigationSummary = false;
                    viewModelCheckedMapDestinationDirection = false;
                    viewModelCheckedMapIntersectionAutoZoom = false;
                    viewModelCheckedMapCurrentTime = false;
                    viewModelCheckedMapHighwayShowGuideList = false;
                    viewModelCheckedMapDisplayCurrentSpeed = false;
                }
                // read viewModel.getCheckedMap().get("GUIDANCE_MUTE")
                Boolean viewModelCheckedMapGetGUIDANCEMUTE;
                if (viewModelCheckedMap != null) {
                    viewModelCheckedMapGetGUIDANCEMUTE = (Boolean) viewModelCheckedMap.getOrDefault("GUIDANCE_MUTE", null);
                } else {
                    viewModelCheckedMapGetGUIDANCEMUTE = null;
                }
                // GUIDANCE_MUTE is read whenever 0x780 is hit, because the guidance detail color
                // and the sharpTurnCheck state both depend on it.
                viewModelCheckedMapGuidanceMute = ViewDataBinding.safeUnbox(viewModelCheckedMapGetGUIDANCEMUTE);
                if (checkedMapFlags != 0L) {
                    // 0x80000 (not muted) is the other half of the 0x84000 check below.
                    dirtyFlags |= viewModelCheckedMapGuidanceMute ? 0x100000L : 0x80000L;
                }
                // Guidance enabled is the inverse of mute. It is computed only when the check
                // boxes will be written, under 0x680, and is false otherwise.
                viewModelCheckedMapGuidanceEnabled = (dirtyFlags & 0x680L) != 0L
                        ? ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelCheckedMapGuidanceMute)) : false;
            } else {
                viewModelCheckedMapGuidanceMute = false;
                viewModelCheckedMapNavigationSummary = false;
                viewModelCheckedMapGuidanceEnabled = false;
                viewModelCheckedMapDestinationDirection = false;
                viewModelCheckedMapFollowNavigation = false;
                viewModelCheckedMapMusicMute = false;
                viewModelCheckedMapAutoReroute = false;
                viewModelCheckedMapHighwayShowGuideList = false;
                viewModelCheckedMapIntersectionAutoZoom = false;
                viewModelCheckedMapCurrentTime = false;
                viewModelCheckedMapDisplayCurrentSpeed = false;
            }
        } else {
            // No later mask can be hit when this branch runs, since every mask bit lies inside
            // 0x7bf. These defaults therefore never reach a view.
            viewModelCheckedMapGuidanceMute = false;
            viewModelCheckedMapAutoReroute = false;
            viewModelCheckedMapNavigationSummary = false;
            viewModelCheckedMapGuidanceEnabled = false;
            viewModelCheckedMapDestinationDirection = false;
            viewModelRealTimeRerouteDisplayResId = 0;
            viewModelCheckedMapFollowNavigation = false;
            viewModelGuideVolumeValue = 0;
            viewModelCheckedMapHighwayShowGuideList = false;
            viewModelMemberTextColor = 0;
            viewModelBackgroundNavigationDisplayResId = 0;
            viewModelMemberValue = false;
            viewModelCheckedMapIntersectionAutoZoom = false;
            viewModelRealTimeRerouteStateText = null;
            viewModelRealTimeRerouteOn = false;
            viewModelCheckedMapCurrentTime = false;
            viewModelSearchStatusLoading = false;
            viewModelCheckedMapDisplayCurrentSpeed = false;
            viewModelBackgroundNavigationStateText = null;
            viewModelBackgroundNavigationOn = false;
            viewModelCheckedMapMusicMute = false;
        }
        // the main color is also needed by the member and guidance mute colors
        if ((dirtyFlags & 0x84000L) != 0L) {
            // Worked case: a checkedMap change alone sets 0x80, skips the 0x500 block, finds
            // GUIDANCE_MUTE false and sets 0x80000, so this block loads the main color that
            // guidanceDetailTextColor needs. syviNexCommon and syviNexMainColor are still null
            // here unless the 0x500 block ran.
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColors != null) {
                syviNexCommon = syviNexColors.getCommon();
            }
            if (syviNexCommon != null) {
                syviNexMainColor = syviNexCommon.getMainColor();
            }
            updateRegistration(8, syviNexMainColor);
            if (syviNexMainColor != null) {
                syviNexMainColorValue = syviNexMainColor.get();
            }
        }
        long followNavigationTintFlags = dirtyFlags & 0x702L;
        // (viewModel.isMember()) ? (main color) : (R.color.text_gray)
        int followNavigationCheckTint;
        // For example, member true tints narrowRoadCheck with the main color loaded above, and
        // member false tints it text_gray.
        if (followNavigationTintFlags != 0L) {
            if (viewModelMemberValue) {
                followNavigationCheckTint = syviNexMainColorValue;
            } else {
                followNavigationCheckTint = getColorFromResource(narrowRoadCheck, R.color.text_gray);
            }
        } else {
            followNavigationCheckTint = 0;
        }
        // 0x780 holds every bit the guidance detail color depends on: the map's GUIDANCE_MUTE
        // entry and the main color. Muted gives text_gray, and not muted gives the main color.
        long guidanceDetailColorFlags = dirtyFlags & 0x780L;
        // (guidance muted) ? (R.color.text_gray) : (main color)
        int guidanceDetailTextColor = guidanceDetailColorFlags != 0L
                ? viewModelCheckedMapGuidanceMute ? getColorFromResource(sharpTurnLabel, R.color.text_gray) : syviNexMainColorValue
                : 0;
        // Check boxes follow checkedMap: tollRoadCheck AUTO_REROUTE, highwayCheck CURRENT_TIME,
        // ferryCheck DISPLAY_CURRENT_SPEED, uTurnCheck DESTINATION_DIRECTION, narrowRoadCheck
        // FOLLOW_NAVIGATION, tunnelCheck HIGHWAY_SHOW_GUIDE_LIST, congestionCheck
        // INTERSECTION_AUTO_ZOOM, speedCameraCheck MUSIC_MUTE and trafficCheck NAVIGATION_SUMMARY.
        // sharpTurnCheck and sharpTurnLabel follow the inverse of GUIDANCE_MUTE.
        if ((dirtyFlags & 0x680L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.tollRoadCheck, viewModelCheckedMapAutoReroute);
            CompoundButtonBindingAdapter.setChecked(this.highwayCheck, viewModelCheckedMapCurrentTime);
            CompoundButtonBindingAdapter.setChecked(this.ferryCheck, viewModelCheckedMapDisplayCurrentSpeed);
            CompoundButtonBindingAdapter.setChecked(this.uTurnCheck, viewModelCheckedMapDestinationDirection);
            CompoundButtonBindingAdapter.setChecked(this.narrowRoadCheck, viewModelCheckedMapFollowNavigation);
            CompoundButtonBindingAdapter.setChecked(this.sharpTurnCheck, viewModelCheckedMapGuidanceEnabled);
            ViewExtensionsKt.setEnabled(this.sharpTurnLabel, viewModelCheckedMapGuidanceEnabled);
            CompoundButtonBindingAdapter.setChecked(this.tunnelCheck, viewModelCheckedMapHighwayShowGuideList);
            CompoundButtonBindingAdapter.setChecked(this.congestionCheck, viewModelCheckedMapIntersectionAutoZoom);
            CompoundButtonBindingAdapter.setChecked(this.speedCameraCheck, viewModelCheckedMapMusicMute);
            CompoundButtonBindingAdapter.setChecked(this.trafficCheck, viewModelCheckedMapNavigationSummary);
        }
        // Color pass for a full refresh or a main color change. narrowRoadCheck is left out
        // because its tint depends on membership and is set under 0x702.
        if ((dirtyFlags & 0x500L) != 0L) {
            CompoundButtonBindings.setButtonTint(this.tollRoadCheck, syviNexMainColorValue);
            this.tollRoadDescription.setTextColor(syviNexMainColorValue);
            this.highwayLabel.setTextColor(syviNexMainColorValue);
            CompoundButtonBindings.setButtonTint(this.highwayCheck, syviNexMainColorValue);
            CompoundButtonBindings.setButtonTint(this.ferryCheck, syviNexMainColorValue);
            CompoundButtonBindings.setButtonTint(this.uTurnCheck, syviNexMainColorValue);
            CompoundButtonBindings.setButtonTint(this.sharpTurnCheck, syviNexMainColorValue);
            CompoundButtonBindings.setButtonTint(this.tunnelCheck, syviNexMainColorValue);
            CompoundButtonBindings.setButtonTint(this.congestionCheck, syviNexMainColorValue);
            this.realTimeRerouteState.setTextColor(syviNexMainColorValue);
            CompoundButtonBindings.setButtonTint(this.speedCameraCheck, syviNexMainColorValue);
            CompoundButtonBindings.setButtonTint(this.trafficCheck, syviNexMainColorValue);
            this.volumeLabel.setTextColor(syviNexMainColorValue);
            // setProgressTintList exists only from API 21, so older devices keep the seek bar's
            // default tint.
            if (Build.VERSION.SDK_INT >= 21) {
                this.volumeSeekBar.setProgressTintList(ColorStateList.valueOf(syviNexMainColorValue));
            }
        }
        // Background navigation appears in tollRoadDescription, which shows the description and is
        // visible only when on, and in highwayLabel, which shows the on/off text.
        if ((dirtyFlags & 0x620L) != 0L) {
            this.tollRoadDescription.setText(viewModelBackgroundNavigationDisplayResId);
            ViewExtensionsKt.setVisibleIf(this.tollRoadDescription, viewModelBackgroundNavigationOn);
            TextViewBindingAdapter.setText(this.highwayLabel, viewModelBackgroundNavigationStateText);
        }
        // Under 0x602, only members get an enabled follow-navigation check box. ClickBinding
        // receives the member flag together with the row's listener.
        if ((dirtyFlags & 0x602L) != 0L) {
            this.narrowRoadCheck.setEnabled(viewModelMemberValue);
            ClickBinding.setOnClick(this.followNavigationRow, followNavigationListener, viewModelMemberValue);
        }
        if (followNavigationTintFlags != 0L) {
            CompoundButtonBindings.setButtonTint(this.narrowRoadCheck, followNavigationCheckTint);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.narrowRoadLabel.setTextColor(viewModelMemberTextColor);
        }
        // Full refresh only, since the listeners and the toolbar title never change after the
        // first pass. The seek bar gets seekBarListener and the inverse listener that writes its
        // progress to guideVolume.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.sharpTurnLabel.setOnClickListener(this.guidanceDetailListener);
            this.autoRerouteRow.setOnClickListener(this.autoRerouteListener);
            this.intersectionAutoZoomRow.setOnClickListener(this.intersectionAutoZoomListener);
            this.highwayGuideListRow.setOnClickListener(this.highwayGuideListListener);
            this.guidanceMuteRow.setOnClickListener(this.guidanceMuteListener);
            this.destinationDirectionRow.setOnClickListener(this.destinationDirectionListener);
            this.navigationSummaryRow.setOnClickListener(this.navigationSummaryListener);
            this.currentTimeRow.setOnClickListener(this.currentTimeListener);
            this.displayCurrentSpeedRow.setOnClickListener(this.displayCurrentSpeedListener);
            this.limitSpeedGuideRow.setOnClickListener(this.limitSpeedGuideListener);
            this.backgroundNavigationRow.setOnClickListener(this.backgroundNavigationListener);
            this.musicMuteRow.setOnClickListener(this.musicMuteListener);
            this.realTimeRerouteRow.setOnClickListener(this.realTimeRerouteListener);
            ToolbarBinding toolbar = this.toolbar;
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.setting_navigation, toolbar);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.volumeSeekBar, null, this.seekBarListener, null, this.guideVolumeProgressListener);
        }
        if (guidanceDetailColorFlags != 0L) {
            this.sharpTurnLabel.setTextColor(guidanceDetailTextColor);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            this.progressOverView.setLoading(viewModelSearchStatusLoading);
        }
        // Real-time reroute shows its on/off text in realTimeRerouteState and its description in
        // volumeLabel, which is visible only when on.
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.realTimeRerouteState, viewModelRealTimeRerouteStateText);
            this.volumeLabel.setText(viewModelRealTimeRerouteDisplayResId);
            ViewExtensionsKt.setVisibleIf(this.volumeLabel, viewModelRealTimeRerouteOn);
        }
        // 0x600 means a full refresh or a new model. The toolbar then receives this screen's
        // model, which may be null.
        if ((dirtyFlags & 0x600L) != 0L) {
            this.toolbar.setToolbarViewModel(viewModel);
        }
        // Moves the seek bar to the model's guideVolume. With no model or no observable, the bar
        // goes to 0.
        if ((dirtyFlags & 0x610L) != 0L) {
            SeekBarBindingAdapter.setProgress(this.volumeSeekBar, viewModelGuideVolumeValue);
        }
        // The included bindings run their own pending work last, after receiving the values set
        // above.
        executeBindingsOn(toolbar);
        executeBindingsOn(progressOverView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked first, then the two included bindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressOverView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x400 alone hits every mask except 0x84000,
                // and the pass sets the 0x84000 bits itself when they are needed.
                mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        progressOverView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other variable id returns false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
