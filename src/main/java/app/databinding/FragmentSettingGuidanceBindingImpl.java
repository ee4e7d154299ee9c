/*
 * Binds the guidance settings screen to a SettingGuidanceViewModel: it finds the 67 views of the
 * inflated layout, shows sixteen settings as checkboxes tinted with one main color, and sends row
 * taps back to the view model as setting keys. Setters and observable-change callbacks only set
 * bits in mDirtyFlags under a lock and then request a rebind. executeBindings takes and clears
 * those bits and redoes only the groups of views they cover. The included toolbar binding is
 * invalidated, given the lifecycle owner and view model, and executed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.CompoundButtonBindings;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.guidance.SettingGuidanceViewModel;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;

/**
 * Implements ClickListener.ClickHandler so that all sixteen row listeners call back into onClick
 * here; the only thing that tells them apart is the int id each listener was built with.
 */
public final class FragmentSettingGuidanceBindingImpl extends FragmentSettingGuidanceBinding implements ClickListener.ClickHandler {

    /**
     * Describes the one included layout: slot 0, the root, includes the toolbar layout, and
     * mapBindings puts that layout's binding at slot 34 of the 67-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 35 to 66 for the title and subtitle text views; mapBindings
     * places them in the array, but none of them is kept as a field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 67 must equal the slot count passed to mapBindings in the public constructor, since
        // both describe the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{34}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.traffic_title, 35);
        sViewsWithIds.put(R.id.traffic_sub_title, 36);
        sViewsWithIds.put(R.id.speed_camera_title, 37);
        sViewsWithIds.put(R.id.speed_camera_sub_title, 38);
        sViewsWithIds.put(R.id.police_trap_title, 39);
        sViewsWithIds.put(R.id.police_trap_sub_title, 40);
        sViewsWithIds.put(R.id.stop_title, 41);
        sViewsWithIds.put(R.id.stop_sub_title, 42);
        sViewsWithIds.put(R.id.curve_title, 43);
        sViewsWithIds.put(R.id.curve_sub_title, 44);
        sViewsWithIds.put(R.id.merge_point_title, 45);
        sViewsWithIds.put(R.id.merge_point_sub_title, 46);
        sViewsWithIds.put(R.id.reccomend_lane_title, 47);
        sViewsWithIds.put(R.id.reccomend_lane_sub_title, 48);
        sViewsWithIds.put(R.id.railway_crossing_title, 49);
        sViewsWithIds.put(R.id.railway_crossing_sub_title, 50);
        sViewsWithIds.put(R.id.scenic_title, 51);
        sViewsWithIds.put(R.id.scenic_sub_title, 52);
        sViewsWithIds.put(R.id.landmark_title, 53);
        sViewsWithIds.put(R.id.landmark_sub_title, 54);
        sViewsWithIds.put(R.id.accident_title, 55);
        sViewsWithIds.put(R.id.accident_sub_title, 56);
        sViewsWithIds.put(R.id.construction_title, 57);
        sViewsWithIds.put(R.id.construction_sub_title, 58);
        sViewsWithIds.put(R.id.narrow_attention_title, 59);
        sViewsWithIds.put(R.id.narrow_attention_sub_title, 60);
        sViewsWithIds.put(R.id.weather_title, 61);
        sViewsWithIds.put(R.id.weather_sub_title, 62);
        sViewsWithIds.put(R.id.flood_title, 63);
        sViewsWithIds.put(R.id.flood_sub_title, 64);
        sViewsWithIds.put(R.id.turn_guide_title, 65);
        sViewsWithIds.put(R.id.turn_guide_sub_title, 66);
    }
    // clickable rows, each holding one setting's checkbox
    @NonNull
    public final ConstraintLayout curveRow;
    /**
     * Each row sits at the slot just before its checkbox, e.g. trafficRow at slot 2 with
     * checkBox14 at slot 3, and accidentRow at 22 with checkBox1 at 23.
     */
    @NonNull
    public final ConstraintLayout mergePointRow;
    @NonNull
    public final ConstraintLayout reccomendLaneRow;
    @NonNull
    public final ConstraintLayout railwayCrossingRow;
    @NonNull
    public final ConstraintLayout scenicRow;
    @NonNull
    public final ConstraintLayout trafficRow;
    @NonNull
    public final ConstraintLayout landmarkRow;
    @NonNull
    public final ConstraintLayout accidentRow;
    @NonNull
    public final ConstraintLayout constructionRow;
    @NonNull
    public final ConstraintLayout narrowAttentionRow;
    @NonNull
    public final ConstraintLayout weatherRow;
    @NonNull
    public final ConstraintLayout floodRow;
    @NonNull
    public final ConstraintLayout turnGuideRow;
    @NonNull
    public final ConstraintLayout speedCameraRow;
    @NonNull
    public final ConstraintLayout policeTrapRow;
    @NonNull
    public final ConstraintLayout stopRow;
    // listeners
    public final ClickListener scenicCallback;
    /**
     * Each listener holds the id that onClick switches on. Ids follow row order rather than field
     * order: an id times two gives the row's slot, e.g. curveCallback is 5 and curveRow is slot
     * 10.
     */
    public final ClickListener landmarkCallback;
    public final ClickListener weatherCallback;
    public final ClickListener policeTrapCallback;
    public final ClickListener reccomendLaneCallback;
    public final ClickListener railwayCrossingCallback;
    public final ClickListener narrowAttentionCallback;
    public final ClickListener trafficCallback;
    public final ClickListener curveCallback;
    public final ClickListener speedCameraCallback;
    public final ClickListener mergePointCallback;
    public final ClickListener accidentCallback;
    public final ClickListener floodCallback;
    public final ClickListener constructionCallback;
    public final ClickListener turnGuideCallback;
    public final ClickListener stopCallback;

    /**
     * Public entry point: mapBindings walks the inflated tree once, guided by sIncludes and
     * sViewsWithIds, and returns the 67-slot array that the private constructor reads.
     */
    public FragmentSettingGuidanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type. The order of casts in the super call must match the
     * parameter order of the abstract constructor, so checkBox1 comes from slot 23 and the toolbar
     * binding from slot 34.
     */
    private FragmentSettingGuidanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CheckBox) bindings[23], (CheckBox) bindings[25], (CheckBox) bindings[11], (CheckBox) bindings[31], (CheckBox) bindings[21], (CheckBox) bindings[13], (CheckBox) bindings[27], (CheckBox) bindings[7], (CheckBox) bindings[17], (CheckBox) bindings[15], (CheckBox) bindings[19], (CheckBox) bindings[5], (CheckBox) bindings[9], (ToolbarBinding) bindings[34], (CheckBox) bindings[3], (CheckBox) bindings[33], (CheckBox) bindings[29]);
        // Clears the tag of each bound view once the view is held in a field.
        this.checkBox1.setTag(null);
        this.checkBox2.setTag(null);
        this.checkBox3.setTag(null);
        this.checkBox4.setTag(null);
        this.checkBox5.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Rows are kept as fields because executeBindings sets their click listeners; slots 0 and
        // 1 are only needed for the tag reset above and are not stored.
        this.curveRow = (ConstraintLayout) bindings[10];
        this.curveRow.setTag(null);
        this.mergePointRow = (ConstraintLayout) bindings[12];
        this.mergePointRow.setTag(null);
        this.reccomendLaneRow = (ConstraintLayout) bindings[14];
        this.reccomendLaneRow.setTag(null);
        this.railwayCrossingRow = (ConstraintLayout) bindings[16];
        this.railwayCrossingRow.setTag(null);
        this.scenicRow = (ConstraintLayout) bindings[18];
        this.scenicRow.setTag(null);
        this.trafficRow = (ConstraintLayout) bindings[2];
        this.trafficRow.setTag(null);
        this.landmarkRow = (ConstraintLayout) bindings[20];
        this.landmarkRow.setTag(null);
        this.accidentRow = (ConstraintLayout) bindings[22];
        this.accidentRow.setTag(null);
        this.constructionRow = (ConstraintLayout) bindings[24];
        this.constructionRow.setTag(null);
        this.narrowAttentionRow = (ConstraintLayout) bindings[26];
        this.narrowAttentionRow.setTag(null);
        this.weatherRow = (ConstraintLayout) bindings[28];
        this.weatherRow.setTag(null);
        this.floodRow = (ConstraintLayout) bindings[30];
        this.floodRow.setTag(null);
        this.turnGuideRow = (ConstraintLayout) bindings[32];
        this.turnGuideRow.setTag(null);
        this.speedCameraRow = (ConstraintLayout) bindings[4];
        this.speedCameraRow.setTag(null);
        this.policeTrapRow = (ConstraintLayout) bindings[6];
        this.policeTrapRow.setTag(null);
        this.stopRow = (ConstraintLayout) bindings[8];
        this.stopRow.setTag(null);
        this.checkBox6.setTag(null);
        this.checkBox7.setTag(null);
        this.checkBox8.setTag(null);
        this.checkBox9.setTag(null);
        this.checkBox10.setTag(null);
        this.checkBox11.setTag(null);
        this.checkBox12.setTag(null);
        this.checkBox13.setTag(null);
        // Marks the toolbar binding as contained in this one, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.guidanceContainer);
        this.checkBox14.setTag(null);
        this.checkBox15.setTag(null);
        this.checkBox16.setTag(null);
        // Stores this binding on the root under the dataBinding id, where DataBindingUtil looks it
        // up for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        scenicCallback = new ClickListener(this, 9);
        // All listeners are built before invalidateAll, because the first pass, with flag 0x10,
        // sets them on the rows.
        landmarkCallback = new ClickListener(this, 10);
        weatherCallback = new ClickListener(this, 14);
        policeTrapCallback = new ClickListener(this, 3);
        reccomendLaneCallback = new ClickListener(this, 7);
        railwayCrossingCallback = new ClickListener(this, 8);
        narrowAttentionCallback = new ClickListener(this, 13);
        trafficCallback = new ClickListener(this, 1);
        curveCallback = new ClickListener(this, 5);
        speedCameraCallback = new ClickListener(this, 2);
        mergePointCallback = new ClickListener(this, 6);
        accidentCallback = new ClickListener(this, 11);
        floodCallback = new ClickListener(this, 15);
        constructionCallback = new ClickListener(this, 12);
        turnGuideCallback = new ClickListener(this, 16);
        stopCallback = new ClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh flag and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting 0x10 alone makes every block of executeBindings run, since each mask tested
        // there (0x14, 0x1a, 0x10, 0x18) includes that bit. Any bits already set are overwritten,
        // which is harmless because a full refresh covers them.
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so its own views are redone on the next pass.
        guidanceContainer.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any local bit is still set or the toolbar has pending
            // bindings of its own, so a caller sees the state of both bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guidanceContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 327 is the id this binding uses for viewModel, the same id setViewModel notifies. Any
        // other id changes nothing and returns false, which tells the caller the variable is not
        // declared here.
        if (327 == variableId) {
            setViewModel((SettingGuidanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SettingGuidanceViewModel ViewModel) {
        // Stored before the bit is set, so a pass that sees bit 0x8 reads the new value. Null is
        // accepted: the next pass shows every checkbox unchecked and makes checkBox7 not
        // clickable.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a and 0x18 but not 0x14, so a new view model re-reads checked
            // states and the toolbar model but does not recompute the tint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar binding observes with the same lifecycle owner as this one.
        guidanceContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the observer slots: 1 is the checkedMap registered in executeBindings, 2
        // is the main-color ObservableInt, and 0 is the toolbar. Any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeGuidanceContainer((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedMap((ObservableArrayMap<String, Boolean>) object, fieldId);
            case 2 :
                return onChangeResourceMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuidanceContainer(ToolbarBinding GuidanceContainer, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedMap(ObservableArrayMap<String, Boolean> ViewModelCheckedMap, int fieldId) {
        // A change reported for the map as a whole sets bit 0x2, which is in mask 0x1a, so all
        // sixteen checked states are read from the map again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResourceMainColor(ObservableInt ResourceMainColor, int fieldId) {
        // Bit 0x4 is in mask 0x14 only, so a color change re-tints the checkboxes without touching
        // their checked states.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while this pass runs
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        SettingGuidanceViewModel viewModel = this.viewModel;
        SyviNexResource.Colors syviNexColorResolverGetSyviNexColorsRoot = null;
        SyviNexResource.Colors.Common syviNexColorResolverGetSyviNexColorsRootCommon = null;
        ObservableInt resourceMainColor = null;
        // Stays 0 unless every step of the color chain below gives a non-null value.
        int resourceMainColorValue = 0;
        boolean viewModelIsMember = false;
        ObservableArrayMap<String, Boolean> viewModelCheckedMap = null;
        java.lang.Boolean viewModelCheckedMapBooleanTurnGuideOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanReccomendLaneOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanRailwayCrossingOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanFloodOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanPoliceTrapOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanLandmarkOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanStopOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanWeatherOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanAccidentOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanTrafficOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanMergePointOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanScenicOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanSpeedCameraOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanConstructionOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanCurveOrDefaultnull = null;
        java.lang.Boolean viewModelCheckedMapBooleanNarrowAttentionOrDefaultnull = null;
        boolean viewModelCheckedMapBooleanTurnGuideOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanReccomendLaneOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanRailwayCrossingOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanFloodOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanPoliceTrapOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanLandmarkOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanStopOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanWeatherOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanAccidentOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanTrafficOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanMergePointOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanScenicOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanSpeedCameraOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanConstructionOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanCurveOrDefaultnull1 = false;
        boolean viewModelCheckedMapBooleanNarrowAttentionOrDefaultnull1 = false;
        boolean viewModelIsMemberViewModelCheckedMapBooleanNarrowAttentionOrDefaultnullBooleanFalse = false;

        // Mask 0x14 is flag 2 (main color) or flag 4 (full refresh). A null anywhere along
        // getSyviNexColors, getCommon and getMainColor leaves the tint value at 0.
        if ((dirtyFlags & 0x14L) != 0) {

                // read SyviNexColorResolver.getSyviNexColors(root)
                syviNexColorResolverGetSyviNexColorsRoot = SyviNexHelper.getSyviNexColors(getRoot());

                // Each step is guarded, so the chain stops at the first null and the later locals
                // keep their null or 0 defaults.
                if (syviNexColorResolverGetSyviNexColorsRoot != null) {
                    // read SyviNexColorResolver.getSyviNexColors(root).getCommon()
                    syviNexColorResolverGetSyviNexColorsRootCommon = syviNexColorResolverGetSyviNexColorsRoot.getCommon();
                }


                if (syviNexColorResolverGetSyviNexColorsRootCommon != null) {
                    // read SyviNexColorResolver.getSyviNexColors(root).getCommon().getMainColor()
                    resourceMainColor = syviNexColorResolverGetSyviNexColorsRootCommon.getMainColor();
                }
                // Moves observer slot 2 to the current ObservableInt, so a later set on it reaches
                // onFieldChange with id 2; a null here leaves slot 2 observing nothing.
                updateRegistration(2, resourceMainColor);


                if (resourceMainColor != null) {
                    // read SyviNexColorResolver.getSyviNexColors(root).getCommon().getMainColor().get()
                    resourceMainColorValue = resourceMainColor.get();
                }
            }
        // Mask 0x1a covers bits 0x2 (checkedMap), 0x8 (viewModel) and 0x10 (full refresh).
        // Example: setViewModel alone gives 0x8; 0x8 & 0x1a is 0x8, so this block runs, while 0x8
        // & 0x14 is 0, so the color block above was skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

                // With a null view model, member stays false and the map stays null, so every
                // checked state below unboxes to false.
                if (viewModel != null) {
                    // read viewModel.member
                    viewModelIsMember = viewModel.isMember();
                    // read viewModel.checkedMap
                    viewModelCheckedMap = viewModel.getCheckedMap();
                }
                // Observer slot 1 follows whichever map the view model returns now, so later edits
                // to that map set bit 0x2 through onFieldChange.
                updateRegistration(1, viewModelCheckedMap);


                // Records the member result as a bit of this pass only: 0x40 when member, else
                // 0x20. Bit 0x40 decides below whether NARROW_ATTENTION is read at all.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsMember) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // Reads fifteen keys here; NARROW_ATTENTION is read only in the member branch
                // below. getOrDefault with a null default gives null for a missing key, and the
                // safeUnbox steps after this block turn that null into false, so an absent setting
                // shows unchecked.
                if (viewModelCheckedMap != null) {
                    // read viewModel.checkedMap.getOrDefault("TURN_GUIDE", null)
                    viewModelCheckedMapBooleanTurnGuideOrDefaultnull = viewModelCheckedMap.getOrDefault("TURN_GUIDE", null);
                    // read viewModel.checkedMap.getOrDefault("RECCOMEND_LANE", null)
                    viewModelCheckedMapBooleanReccomendLaneOrDefaultnull = viewModelCheckedMap.getOrDefault("RECCOMEND_LANE", null);
                    // read viewModel.checkedMap.getOrDefault("RAILWAY_CROSSING", null)
                    viewModelCheckedMapBooleanRailwayCrossingOrDefaultnull = viewModelCheckedMap.getOrDefault("RAILWAY_CROSSING", null);
                    // read viewModel.checkedMap.getOrDefault("FLOOD", null)
                    viewModelCheckedMapBooleanFloodOrDefaultnull = viewModelCheckedMap.getOrDefault("FLOOD", null);
                    // read viewModel.checkedMap.getOrDefault("POLICE_TRAP", null)
                    viewModelCheckedMapBooleanPoliceTrapOrDefaultnull = viewModelCheckedMap.getOrDefault("POLICE_TRAP", null);
                    // read viewModel.checkedMap.getOrDefault("LANDMARK", null)
                    viewModelCheckedMapBooleanLandmarkOrDefaultnull = viewModelCheckedMap.getOrDefault("LANDMARK", null);
                    // read viewModel.checkedMap.getOrDefault("STOP", null)
                    viewModelCheckedMapBooleanStopOrDefaultnull = viewModelCheckedMap.getOrDefault("STOP", null);
                    // read viewModel.checkedMap.getOrDefault("WEATHER", null)
                    viewModelCheckedMapBooleanWeatherOrDefaultnull = viewModelCheckedMap.getOrDefault("WEATHER", null);
                    // read viewModel.checkedMap.getOrDefault("ACCIDENT", null)
                    viewModelCheckedMapBooleanAccidentOrDefaultnull = viewModelCheckedMap.getOrDefault("ACCIDENT", null);
                    // read viewModel.checkedMap.getOrDefault("TRAFFIC", null)
                    viewModelCheckedMapBooleanTrafficOrDefaultnull = viewModelCheckedMap.getOrDefault("TRAFFIC", null);
                    // read viewModel.checkedMap.getOrDefault("MERGE_POINT", null)
                    viewModelCheckedMapBooleanMergePointOrDefaultnull = viewModelCheckedMap.getOrDefault("MERGE_POINT", null);
                    // read viewModel.checkedMap.getOrDefault("SCENIC", null)
                    viewModelCheckedMapBooleanScenicOrDefaultnull = viewModelCheckedMap.getOrDefault("SCENIC", null);
                    // read viewModel.checkedMap.getOrDefault("SPEED_CAMERA", null)
                    viewModelCheckedMapBooleanSpeedCameraOrDefaultnull = viewModelCheckedMap.getOrDefault("SPEED_CAMERA", null);
                    // read viewModel.checkedMap.getOrDefault("CONSTRUCTION", null)
                    viewModelCheckedMapBooleanConstructionOrDefaultnull = viewModelCheckedMap.getOrDefault("CONSTRUCTION", null);
                    // read viewModel.checkedMap.getOrDefault("CURVE", null)
                    viewModelCheckedMapBooleanCurveOrDefaultnull = viewModelCheckedMap.getOrDefault("CURVE", null);
                }


        // read safeUnbox(viewModel.checkedMap.getOrDefault("TURN_GUIDE", null))
        viewModelCheckedMapBooleanTurnGuideOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanTurnGuideOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("RECCOMEND_LANE", null))
        viewModelCheckedMapBooleanReccomendLaneOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanReccomendLaneOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("RAILWAY_CROSSING", null))
        viewModelCheckedMapBooleanRailwayCrossingOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanRailwayCrossingOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("FLOOD", null))
        viewModelCheckedMapBooleanFloodOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanFloodOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("POLICE_TRAP", null))
        viewModelCheckedMapBooleanPoliceTrapOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanPoliceTrapOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("LANDMARK", null))
        viewModelCheckedMapBooleanLandmarkOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanLandmarkOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("STOP", null))
        viewModelCheckedMapBooleanStopOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanStopOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("WEATHER", null))
        viewModelCheckedMapBooleanWeatherOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanWeatherOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("ACCIDENT", null))
        viewModelCheckedMapBooleanAccidentOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanAccidentOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("TRAFFIC", null))
        viewModelCheckedMapBooleanTrafficOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanTrafficOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("MERGE_POINT", null))
        viewModelCheckedMapBooleanMergePointOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanMergePointOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("SCENIC", null))
        viewModelCheckedMapBooleanScenicOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanScenicOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("SPEED_CAMERA", null))
        viewModelCheckedMapBooleanSpeedCameraOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanSpeedCameraOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("CONSTRUCTION", null))
        viewModelCheckedMapBooleanConstructionOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanConstructionOrDefaultnull);
        // read safeUnbox(viewModel.checkedMap.getOrDefault("CURVE", null))
        viewModelCheckedMapBooleanCurveOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanCurveOrDefaultnull);
        }
        // Runs only when this pass found member true. Otherwise the narrow-attention value keeps
        // its defaults, null and false.
        if ((dirtyFlags & 0x40L) != 0) {

                // The map may still be null here if the view model returned none, and then the
                // value unboxes to false.
                if (viewModelCheckedMap != null) {
                    // read viewModel.checkedMap.getOrDefault("NARROW_ATTENTION", null)
                    viewModelCheckedMapBooleanNarrowAttentionOrDefaultnull = viewModelCheckedMap.getOrDefault("NARROW_ATTENTION", null);
                }


        // read safeUnbox(viewModel.checkedMap.getOrDefault("NARROW_ATTENTION", null))
        viewModelCheckedMapBooleanNarrowAttentionOrDefaultnull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapBooleanNarrowAttentionOrDefaultnull);
        }

        // For a non-member checkBox7 is shown unchecked whatever the map holds; e.g. member false
        // with NARROW_ATTENTION true still gives false.
        if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.member ? safeUnbox(viewModel.checkedMap.getOrDefault("NARROW_ATTENTION", null)) : false
                    viewModelIsMemberViewModelCheckedMapBooleanNarrowAttentionOrDefaultnullBooleanFalse = ((viewModelIsMember) ? (viewModelCheckedMapBooleanNarrowAttentionOrDefaultnull1) : (false));
                }
        // Same mask as the read block, so every value used here was computed in this pass. The
        // adapter changes a checkbox only when the new state differs from its current one, so an
        // unchanged value fires no checked-change event.
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox1, viewModelCheckedMapBooleanAccidentOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox2, viewModelCheckedMapBooleanConstructionOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox3, viewModelCheckedMapBooleanCurveOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox4, viewModelCheckedMapBooleanFloodOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox5, viewModelCheckedMapBooleanLandmarkOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox6, viewModelCheckedMapBooleanMergePointOrDefaultnull1);
            // checkBox7 takes the member-gated value worked out above, not the raw map entry.
            CompoundButtonBindingAdapter.setChecked(this.checkBox7, viewModelIsMemberViewModelCheckedMapBooleanNarrowAttentionOrDefaultnullBooleanFalse);
            CompoundButtonBindingAdapter.setChecked(this.checkBox8, viewModelCheckedMapBooleanPoliceTrapOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox9, viewModelCheckedMapBooleanRailwayCrossingOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox10, viewModelCheckedMapBooleanReccomendLaneOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox11, viewModelCheckedMapBooleanScenicOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox12, viewModelCheckedMapBooleanSpeedCameraOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox13, viewModelCheckedMapBooleanStopOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox14, viewModelCheckedMapBooleanTrafficOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox15, viewModelCheckedMapBooleanTurnGuideOrDefaultnull1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox16, viewModelCheckedMapBooleanWeatherOrDefaultnull1);
        }
        // Same mask as the color read at the top, so resourceMainColorValue here is the value just
        // read, or 0 when the chain held a null; all sixteen checkboxes get the same tint.
        if ((dirtyFlags & 0x14L) != 0) {

            CompoundButtonBindings.setButtonTint(this.checkBox1, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox2, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox3, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox4, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox5, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox6, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox7, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox8, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox9, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox10, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox11, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox12, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox13, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox14, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox15, resourceMainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox16, resourceMainColorValue);
        }
        // Only a full refresh sets the listeners and the toolbar title. The listener objects are
        // final, so setting them once per full refresh keeps each row wired to its id.
        if ((dirtyFlags & 0x10L) != 0) {

            this.curveRow.setOnClickListener(curveCallback);
            this.mergePointRow.setOnClickListener(mergePointCallback);
            this.reccomendLaneRow.setOnClickListener(reccomendLaneCallback);
            this.railwayCrossingRow.setOnClickListener(railwayCrossingCallback);
            this.scenicRow.setOnClickListener(scenicCallback);
            this.trafficRow.setOnClickListener(trafficCallback);
            this.landmarkRow.setOnClickListener(landmarkCallback);
            this.accidentRow.setOnClickListener(accidentCallback);
            this.constructionRow.setOnClickListener(constructionCallback);
            this.narrowAttentionRow.setOnClickListener(narrowAttentionCallback);
            this.weatherRow.setOnClickListener(weatherCallback);
            this.floodRow.setOnClickListener(floodCallback);
            this.turnGuideRow.setOnClickListener(turnGuideCallback);
            this.speedCameraRow.setOnClickListener(speedCameraCallback);
            this.policeTrapRow.setOnClickListener(policeTrapCallback);
            this.stopRow.setOnClickListener(stopCallback);
            // Sets the toolbar text from the setting_guidance string through the included binding,
            // using the root view for resource lookup.
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.setting_guidance, this.guidanceContainer);
        }
        // Mask 0x18 is a new view model or a full refresh. checkBox7 accepts clicks only for
        // members, in step with its member-gated checked value; for a null view model member is
        // false.
        if ((dirtyFlags & 0x18L) != 0) {

            this.checkBox7.setClickable(viewModelIsMember);
            // The toolbar receives the same view model, possibly null, before its own bindings run
            // below.
            this.guidanceContainer.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings last, after this pass has handed it the view model.
        executeBindingsOn(guidanceContainer);
    }
    /**
     * Called by each row's ClickListener with the id the listener was built with; maps that id to
     * a setting key and passes the key to onClickSetting. Example: a tap on curveRow arrives as 5
     * and sends "CURVE".
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SettingGuidanceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is checked for null in every case. A null view model, or an id outside 1
        // to 16, makes the tap do nothing.
        switch(sourceId) {
            // 8 comes from railwayCrossingCallback, set on the row at slot 16.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("RAILWAY_CROSSING");
                }
                break;
            }
            // 4 comes from stopCallback, set on the row at slot 8.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("STOP");
                }
                break;
            }
            case 14: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("WEATHER");
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("CURVE");
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("SCENIC");
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("LANDMARK");
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("MERGE_POINT");
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("RECCOMEND_LANE");
                }
                break;
            }
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("CONSTRUCTION");
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("POLICE_TRAP");
                }
                break;
            }
            // 1 comes from trafficCallback, the row at slot 2, whose checkbox is checkBox14.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("TRAFFIC");
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("ACCIDENT");
                }
                break;
            }
            case 15: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("FLOOD");
                }
                break;
            }
            // 2 comes from speedCameraCallback, set on the row at slot 4.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("SPEED_CAMERA");
                }
                break;
            }
            case 16: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSetting("TURN_GUIDE");
                }
                break;
            }
            // 13 comes from narrowAttentionCallback. The tap is forwarded whether or not the user
            // is a member; only checkBox7 itself is gated by member.
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Sends the key that executeBindings reads for checkBox7, so an update of that
                    // map entry shows on the next pass if member is true.
                    viewModel.onClickSetting("NARROW_ATTENTION");
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guidanceContainer
        flag 1 (0x2L): viewModel.checkedMap
        flag 2 (0x4L): resource.mainColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.member
        flag 6 (0x40L): viewModel.member
    flag mapping end*/
}
