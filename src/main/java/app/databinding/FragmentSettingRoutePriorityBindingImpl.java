/*
 * Binds the route priority settings screen to its SettingRoutePriorityViewModel. It takes views
 * from numbered slots, turns clicks on the seven rows and the set button into view model calls,
 * and pushes checked state, enabled state, text colors and check box tints back into the views.
 * Changes are kept as bits in mDirtyFlags: onFieldChange and setViewModel set bits and
 * requestRebind schedules a pass. executeBindings takes and clears the bits and rewrites only the
 * views whose inputs changed. Four observables are watched through registration slots 0 to 3, and
 * the included toolbar binding is rebound in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.route.RoutePriority;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.routecondition.priority.SettingRoutePriorityViewModel;

import app.adapters.CompoundButtonBindings;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import toolbar.ToolbarBindings;
import viewtags.BindingTags;

/**
 * ルート優先設定画面のDatabindingクラス
 *
 */
public final class FragmentSettingRoutePriorityBindingImpl extends FragmentSettingRoutePriorityBinding implements ClickListener.ClickHandler {

    /**
     * Describes the layout included under the root: slot 25 holds the toolbar binding, and
     * mapBindings reads this to create it.
     */
    public static final ViewDataBinding.IncludedLayouts SIN_INCLUDES;
    /**
     * Views found by resource id instead of by tag, put in slots 26 to 32; none of them is kept in
     * a field here.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * The row containers receive the click listeners, and each ClickListener carries the id that
     * onClick switches on.
     */
    public final ConstraintLayout avoidCongestionContainer;
    public final ClickListener avoidCongestionCallback;
    public final ConstraintLayout avoidUrbanExpressContainer;
    public final ClickListener avoidUrbanExpressCallback;
    public final ClickListener distanceCallback;
    public final ConstraintLayout distanceContainer;
    public final ConstraintLayout ecoContainer;
    public final ClickListener ecoCallback;
    public final ClickListener freeCallback;
    public final ConstraintLayout freeContainer;
    public final ClickListener highwayCallback;
    public final ConstraintLayout highwayContainer;
    /**
     * Pending-change bits: 1 disable color, 2 priorities map, 4 enabled map, 8 main color, 16 view
     * model, 32 full rebind. Every read and write holds the lock on this, so a change reported
     * during a pass is kept for the next one.
     */
    public long mDirtyFlags;
    /**
     * Binding of the included toolbar from slot 25; setLifecycleOwner, invalidateAll,
     * hasPendingBindings and executeBindings all forward to it.
     */
    public final ToolbarBinding mboundView1;
    public final ClickListener scenicCallback;
    public final ConstraintLayout scenicContainer;
    public final ClickListener setCallback;

    static {
        // 33 slots: indices 0 to 24 are the tagged views of this layout, 25 is the toolbar
        // include, and 26 to 32 are the description views.
        SIN_INCLUDES = new ViewDataBinding.IncludedLayouts(33);
        SIN_INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{25}, new int[]{R.layout.toolbar});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.route_priority_free_description, 26);
        SPARSE_VIEW_IDS.put(R.id.route_priority_highway_description, 27);
        SPARSE_VIEW_IDS.put(R.id.route_priority_distance_description, 28);
        SPARSE_VIEW_IDS.put(R.id.route_priority_avoid_congestion_description, 29);
        SPARSE_VIEW_IDS.put(R.id.route_priority_scenic_description, 30);
        SPARSE_VIEW_IDS.put(R.id.route_priority_eco_description, 31);
        SPARSE_VIEW_IDS.put(R.id.route_priority_avoid_urban_express_description, 32);
    }

    public FragmentSettingRoutePriorityBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills an array of 33 slots, which the private
        // constructor then casts to the view types it expects.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 33, SIN_INCLUDES, SPARSE_VIEW_IDS));
    }

    private FragmentSettingRoutePriorityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot order decides which view becomes which field. For example, slot 13 is the
        // avoidCongestion label and 14 its check box, while the free row uses 4 and 5 inside
        // container slot 3.
        super(dataBindingComponent, view, 
        		(LinearLayout) views[1],
        		(TextView) views[13],
        		(CheckBox) views[14],
        		(TextView) views[22], 
        		(CheckBox) views[23], 
        		(TextView) views[10], 
        		(CheckBox) views[11], 
        		(TextView) views[19], 
        		(CheckBox) views[20],
        		(TextView) views[4], 
        		(CheckBox) views[5], 
        		(TextView) views[7],
        		(CheckBox) views[8],
        		(TextView) views[16],
        		(CheckBox) views[17],
        		(Button) views[24]);
        // All bits are set while the fields are assigned; invalidateAll at the end replaces this
        // value with 32.
        this.mDirtyFlags = -1;
        // The tag that was used to locate each view is cleared once the view is held in a field.
        this.contentLayout.setTag(null);
        this.mboundView1 = (ToolbarBinding) views[25];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        this.avoidCongestionContainer = (ConstraintLayout) views[12];
        this.avoidCongestionContainer.setTag(null);
        this.scenicContainer = (ConstraintLayout) views[15];
        this.scenicContainer.setTag(null);
        this.ecoContainer = (ConstraintLayout) views[18];
        this.ecoContainer.setTag(null);
        ((LinearLayout) views[2]).setTag(null);
        this.avoidUrbanExpressContainer = (ConstraintLayout) views[21];
        this.avoidUrbanExpressContainer.setTag(null);
        this.freeContainer = (ConstraintLayout) views[3];
        this.freeContainer.setTag(null);
        this.highwayContainer = (ConstraintLayout) views[6];
        this.highwayContainer.setTag(null);
        this.distanceContainer = (ConstraintLayout) views[9];
        this.distanceContainer.setTag(null);
        this.avoidCongestionText.setTag(null);
        this.avoidCongestionCheckBox.setTag(null);
        this.avoidUrbanExpressText.setTag(null);
        this.avoidUrbanExpressCheckBox.setTag(null);
        this.distanceText.setTag(null);
        this.distanceCheckBox.setTag(null);
        this.ecoText.setTag(null);
        this.ecoCheckBox.setTag(null);
        this.freeText.setTag(null);
        this.freeCheckBox.setTag(null);
        this.highwayText.setTag(null);
        this.highwayCheckBox.setTag(null);
        this.scenicText.setTag(null);
        this.scenicCheckBox.setTag(null);
        this.setButton.setTag(null);
        // Stores this binding on the root view under BindingTags.dataBinding so code holding the
        // view can get the binding back.
        view.setTag(BindingTags.dataBinding, this);
        // These ids must match the cases in onClick: 1 free, 2 highway, 3 distance, 4
        // avoidCongestion, 5 scenic, 6 eco, 7 avoidUrbanExpress, 8 the set button.
        this.highwayCallback = new ClickListener(this, 2);
        this.freeCallback = new ClickListener(this, 1);
        this.distanceCallback = new ClickListener(this, 3);
        this.setCallback = new ClickListener(this, 8);
        this.ecoCallback = new ClickListener(this, 6);
        this.avoidUrbanExpressCallback = new ClickListener(this, 7);
        this.avoidCongestionCallback = new ClickListener(this, 4);
        this.scenicCallback = new ClickListener(this, 5);
        // This call comes last because it calls mboundView1.invalidateAll and schedules the first
        // executeBindings, which reads every field assigned above.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 disable
        // color, 1 priorities map, 2 enabled map, 3 main color. Each slot maps to one dirty bit
        // (1, 2, 4, 8), and a true return tells the parent to schedule a rebind. Only field id 0
        // marks the slot; any other field id, and any unknown slot, returns false.
        switch (localFieldId) {
            case 0:
                // disable color
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                // priorities
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                // enabled priorities
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                // main color
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar binding observes with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SettingRoutePriorityViewModel settingRoutePriorityViewModel) {
        // Bit 16 is in every mask except the title one (32). A new view model, or null, therefore
        // makes the next pass re-read all of its observables and re-register them. With null,
        // every row shows unchecked and disabled.
        this.mViewModel = settingRoutePriorityViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(327);
        // Only schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads mViewModel at click time, and with no view model set the click is
        // dropped. Source ids are those given to the ClickListener fields in the constructor, and
        // an unknown id does nothing.
        boolean hasViewModel = true;
        SettingRoutePriorityViewModel settingRoutePriorityViewModel;
        switch (sourceId) {
            case 1:
                settingRoutePriorityViewModel = this.mViewModel;
                if (settingRoutePriorityViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    settingRoutePriorityViewModel.onClickPriority(RoutePriority.FREE);
                    return;
                }
                return;
            case 2:
                settingRoutePriorityViewModel = this.mViewModel;
                if (settingRoutePriorityViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    settingRoutePriorityViewModel.onClickPriority(RoutePriority.HIGHWAY);
                    return;
                }
                return;
            case 3:
                settingRoutePriorityViewModel = this.mViewModel;
                if (settingRoutePriorityViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    settingRoutePriorityViewModel.onClickPriority(RoutePriority.DISTANCE);
                    return;
                }
                return;
            case 4:
                settingRoutePriorityViewModel = this.mViewModel;
                if (settingRoutePriorityViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    settingRoutePriorityViewModel.onClickPriority(RoutePriority.AVOID_CONGESTION);
                    return;
                }
                return;
            case 5:
                settingRoutePriorityViewModel = this.mViewModel;
                if (settingRoutePriorityViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    settingRoutePriorityViewModel.onClickPriority(RoutePriority.SCENIC);
                    return;
                }
                return;
            case 6:
                settingRoutePriorityViewModel = this.mViewModel;
                if (settingRoutePriorityViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    settingRoutePriorityViewModel.onClickPriority(RoutePriority.ECO);
                    return;
                }
                return;
            case 7:
                settingRoutePriorityViewModel = this.mViewModel;
                if (settingRoutePriorityViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    settingRoutePriorityViewModel.onClickPriority(RoutePriority.AVOID_URBAN_EXPRESS);
                    return;
                }
                return;
            case 8:
                settingRoutePriorityViewModel = this.mViewModel;
                if (settingRoutePriorityViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // The set button calls onClickSet, which takes no priority argument, unlike
                    // the seven row cases.
                    settingRoutePriorityViewModel.onClickSet();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change reported while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingRoutePriorityViewModel settingRoutePriorityViewModel = this.mViewModel;
        boolean checkedFree;
        boolean checkedHighway;
        boolean checkedDistance;
        boolean checkedAvoidCongestion;
        boolean checkedScenic;
        boolean checkedEco;
        boolean checkedAvoidUrbanExpress;
        boolean enabledFree;
        boolean enabledHighway;
        boolean enabledDistance;
        boolean enabledAvoidCongestion;
        boolean enabledScenic;
        boolean enabledEco;
        boolean enabledAvoidUrbanExpress;
        int freeTextColor;
        int highwayTextColor;
        int distanceTextColor;
        int avoidCongestionTextColor;
        int scenicTextColor;
        int ecoTextColor;
        int avoidUrbanExpressTextColor;
        // 63 covers bits 1 to 32, so this block runs on any change; each inner block narrows to
        // the bits its own inputs depend on.
        if ((dirtyFlags & 63) != 0) {
            // 50 is priorities (2) + view model (16) + full (32), because checked state depends
            // only on the priorities map.
            if ((dirtyFlags & 50) != 0) {
                ObservableMap<RoutePriority, Boolean> priorities;
                if (settingRoutePriorityViewModel != null) {
                    priorities = settingRoutePriorityViewModel.getPriorities();
                } else {
                    priorities = null;
                }
                // Registers the map in slot 1 so later changes to it arrive in onFieldChange as
                // slot 1; passing null drops the earlier registration.
                updateRegistration(1, priorities);
                Boolean distancePriority = null;
                Boolean avoidUrbanExpressPriority = null;
                Boolean avoidCongestionPriority = null;
                Boolean scenicPriority = null;
                Boolean freePriority = null;
                Boolean highwayPriority = null;
                Boolean ecoPriority = null;
                // A missing key or a null map leaves null, and safeUnbox turns null into false, so
                // a priority absent from the map shows unchecked.
                if (priorities != null) {
                    distancePriority = priorities.getOrDefault(RoutePriority.DISTANCE, null);
                    avoidUrbanExpressPriority = priorities.getOrDefault(RoutePriority.AVOID_URBAN_EXPRESS, null);
                    avoidCongestionPriority = priorities.getOrDefault(RoutePriority.AVOID_CONGESTION, null);
                    scenicPriority = priorities.getOrDefault(RoutePriority.SCENIC, null);
                    freePriority = priorities.getOrDefault(RoutePriority.FREE, null);
                    highwayPriority = priorities.getOrDefault(RoutePriority.HIGHWAY, null);
                    ecoPriority = priorities.getOrDefault(RoutePriority.ECO, null);
                }
                checkedDistance = ViewDataBinding.safeUnbox(distancePriority);
                checkedAvoidUrbanExpress = ViewDataBinding.safeUnbox(avoidUrbanExpressPriority);
                checkedAvoidCongestion = ViewDataBinding.safeUnbox(avoidCongestionPriority);
                checkedScenic = ViewDataBinding.safeUnbox(scenicPriority);
                checkedFree = ViewDataBinding.safeUnbox(freePriority);
                checkedHighway = ViewDataBinding.safeUnbox(highwayPriority);
                checkedEco = ViewDataBinding.safeUnbox(ecoPriority);
            } else {
                checkedFree = false;
                checkedHighway = false;
                checkedDistance = false;
                checkedAvoidCongestion = false;
                checkedScenic = false;
                checkedEco = false;
                checkedAvoidUrbanExpress = false;
            }
            // 61 is every bit except the priorities map (2): enabled state, text colors and tints
            // follow the enabled map, the two colors and the view model.
            if ((dirtyFlags & 61) != 0) {
                ObservableMap<RoutePriority, Boolean> enablePriorities;
                if (settingRoutePriorityViewModel != null) {
                    enablePriorities = settingRoutePriorityViewModel.getEnablePriorities();
                } else {
                    enablePriorities = null;
                }
                updateRegistration(2, enablePriorities);
                Boolean freeEnabled = null;
                Boolean scenicEnabled = null;
                Boolean avoidUrbanExpressEnabled = null;
                Boolean highwayEnabled = null;
                Boolean ecoEnabled = null;
                Boolean distanceEnabled = null;
                Boolean avoidCongestionEnabled = null;
                // As with the priorities map, a missing key or null map ends as false, so that row
                // is treated as disabled.
                if (enablePriorities != null) {
                    freeEnabled = enablePriorities.getOrDefault(RoutePriority.FREE, null);
                    scenicEnabled = enablePriorities.getOrDefault(RoutePriority.SCENIC, null);
                    avoidUrbanExpressEnabled = enablePriorities.getOrDefault(RoutePriority.AVOID_URBAN_EXPRESS, null);
                    highwayEnabled = enablePriorities.getOrDefault(RoutePriority.HIGHWAY, null);
                    ecoEnabled = enablePriorities.getOrDefault(RoutePriority.ECO, null);
                    distanceEnabled = enablePriorities.getOrDefault(RoutePriority.DISTANCE, null);
                    avoidCongestionEnabled = enablePriorities.getOrDefault(RoutePriority.AVOID_CONGESTION, null);
                }
                enabledFree = ViewDataBinding.safeUnbox(freeEnabled);
                enabledScenic = ViewDataBinding.safeUnbox(scenicEnabled);
                enabledAvoidUrbanExpress = ViewDataBinding.safeUnbox(avoidUrbanExpressEnabled);
                enabledHighway = ViewDataBinding.safeUnbox(highwayEnabled);
                enabledEco = ViewDataBinding.safeUnbox(ecoEnabled);
                enabledDistance = ViewDataBinding.safeUnbox(distanceEnabled);
                enabledAvoidCongestion = ViewDataBinding.safeUnbox(avoidCongestionEnabled);
                // The lines below add branch bits from 64 upward to the local copy only. Under the
                // 61 mask each row sets one bit when enabled and another when disabled; for
                // example, FREE sets 128 if enabled, else 64. The sum of the enabled bits,
                // 42608768, and of the disabled bits, 21304384, decides below whether main color
                // and disable color must be read.
                if ((dirtyFlags & 61) != 0) {
                    dirtyFlags |= enabledFree ? 128L : 64L;
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= enabledFree ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 61) != 0) {
                    dirtyFlags |= enabledScenic ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= enabledScenic ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= enabledAvoidUrbanExpress ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 61) != 0) {
                    dirtyFlags |= enabledAvoidUrbanExpress ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= enabledHighway ? 512L : 256L;
                }
                if ((dirtyFlags & 61) != 0) {
                    dirtyFlags |= enabledHighway ? 8192L : 4096L;
                }
                if ((dirtyFlags & 61) != 0) {
                    dirtyFlags |= enabledEco ? 131072L : 65536L;
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= enabledEco ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 61) != 0) {
                    dirtyFlags |= enabledDistance ? 2048L : 1024L;
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= enabledDistance ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= enabledAvoidCongestion ? 32768L : 16384L;
                }
                if ((dirtyFlags & 61) != 0) {
                    dirtyFlags |= enabledAvoidCongestion ? 524288L : 262144L;
                }
                // 52 is enabled map (4) + view model (16) + full (32). Text colors are looked up
                // only when the enabled map may have changed, so a change of main or disable color
                // alone leaves them untouched.
                if ((dirtyFlags & 52) != 0) {
                    if (enabledFree) {
                        freeTextColor = ViewDataBinding.getColorFromResource(this.freeText, R.color.text_default);
                    } else {
                        freeTextColor = ViewDataBinding.getColorFromResource(this.freeText, R.color.text_default_disable);
                    }
                    if (enabledScenic) {
                        scenicTextColor = ViewDataBinding.getColorFromResource(this.scenicText, R.color.text_default);
                    } else {
                        scenicTextColor = ViewDataBinding.getColorFromResource(this.scenicText, R.color.text_default_disable);
                    }
                    if (enabledAvoidUrbanExpress) {
                        avoidUrbanExpressTextColor = ViewDataBinding.getColorFromResource(this.avoidUrbanExpressText, R.color.text_default);
                    } else {
                        avoidUrbanExpressTextColor = ViewDataBinding.getColorFromResource(this.avoidUrbanExpressText, R.color.text_default_disable);
                    }
                    if (enabledHighway) {
                        highwayTextColor = ViewDataBinding.getColorFromResource(this.highwayText, R.color.text_default);
                    } else {
                        highwayTextColor = ViewDataBinding.getColorFromResource(this.highwayText, R.color.text_default_disable);
                    }
                    if (enabledEco) {
                        ecoTextColor = ViewDataBinding.getColorFromResource(this.ecoText, R.color.text_default);
                    } else {
                        ecoTextColor = ViewDataBinding.getColorFromResource(this.ecoText, R.color.text_default_disable);
                    }
                    if (enabledDistance) {
                        distanceTextColor = ViewDataBinding.getColorFromResource(this.distanceText, R.color.text_default);
                    } else {
                        distanceTextColor = ViewDataBinding.getColorFromResource(this.distanceText, R.color.text_default_disable);
                    }
                    if (enabledAvoidCongestion) {
                        avoidCongestionTextColor = ViewDataBinding.getColorFromResource(this.avoidCongestionText, R.color.text_default);
                    } else {
                        avoidCongestionTextColor = ViewDataBinding.getColorFromResource(this.avoidCongestionText, R.color.text_default_disable);
                    }
                } else {
                    // These zeros never reach a view, because text colors are written only under
                    // the same 52 mask.
                    freeTextColor = 0;
                    highwayTextColor = 0;
                    distanceTextColor = 0;
                    avoidCongestionTextColor = 0;
                    scenicTextColor = 0;
                    ecoTextColor = 0;
                    avoidUrbanExpressTextColor = 0;
                }
            } else {
                enabledFree = false;
                enabledHighway = false;
                enabledDistance = false;
                enabledAvoidCongestion = false;
                enabledScenic = false;
                enabledEco = false;
                enabledAvoidUrbanExpress = false;
                freeTextColor = 0;
                highwayTextColor = 0;
                distanceTextColor = 0;
                avoidCongestionTextColor = 0;
                scenicTextColor = 0;
                ecoTextColor = 0;
                avoidUrbanExpressTextColor = 0;
            }
        } else {
            // This branch runs only when no bit is pending; every write below is then skipped, so
            // these defaults are never applied.
            checkedFree = false;
            checkedHighway = false;
            checkedDistance = false;
            checkedAvoidCongestion = false;
            checkedScenic = false;
            checkedEco = false;
            checkedAvoidUrbanExpress = false;
            enabledFree = false;
            enabledHighway = false;
            enabledDistance = false;
            enabledAvoidCongestion = false;
            enabledScenic = false;
            enabledEco = false;
            enabledAvoidUrbanExpress = false;
            freeTextColor = 0;
            highwayTextColor = 0;
            distanceTextColor = 0;
            avoidCongestionTextColor = 0;
            scenicTextColor = 0;
            ecoTextColor = 0;
            avoidUrbanExpressTextColor = 0;
        }
        int mainColor;
        // Main color is read only if some row is enabled; for example, FREE enabled added bit 128,
        // which lies in 42608768. It comes from the color set found from the root view, and a null
        // at any step gives 0. Slot 3 keeps watching it.
        if ((dirtyFlags & 42608768L) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColorObservable;
            if (common != null) {
                mainColorObservable = common.getMainColor();
            } else {
                mainColorObservable = null;
            }
            updateRegistration(3, mainColorObservable);
            if (mainColorObservable != null) {
                mainColor = mainColorObservable.get();
            } else {
                mainColor = 0;
            }
        } else {
            mainColor = 0;
        }
        int disableColor;
        // Disable color is read only if some row is disabled; for example, FREE disabled added bit
        // 64, which is part of 21304384. It comes from the view model and is watched in slot 0,
        // and a null view model or observable gives 0.
        if ((dirtyFlags & 21304384L) != 0) {
            ObservableInt disableColorObservable;
            if (settingRoutePriorityViewModel != null) {
                disableColorObservable = settingRoutePriorityViewModel.getDisableColor();
            } else {
                disableColorObservable = null;
            }
            updateRegistration(0, disableColorObservable);
            if (disableColorObservable != null) {
                disableColor = disableColorObservable.get();
            } else {
                disableColor = 0;
            }
        } else {
            disableColor = 0;
        }
        // Tints share the 61 mask with the enabled values. A main or disable color change (bit 8
        // or 1) repaints every check box without touching checked state or text colors.
        long tintDirtyFlags = dirtyFlags & 61;
        int highwayTint;
        int ecoTint;
        int avoidCongestionTint;
        int scenicTint;
        int avoidUrbanExpressTint;
        int freeTint;
        int distanceTint;
        if (tintDirtyFlags != 0) {
            // An enabled row's check box takes the main color and a disabled one the disable
            // color. For example, highway enabled and eco disabled give highwayTint = mainColor
            // and ecoTint = disableColor.
            if (enabledHighway) {
                highwayTint = mainColor;
            } else {
                highwayTint = disableColor;
            }
            if (enabledEco) {
                ecoTint = mainColor;
            } else {
                ecoTint = disableColor;
            }
            if (enabledAvoidCongestion) {
                avoidCongestionTint = mainColor;
            } else {
                avoidCongestionTint = disableColor;
            }
            if (enabledScenic) {
                scenicTint = mainColor;
            } else {
                scenicTint = disableColor;
            }
            if (enabledAvoidUrbanExpress) {
                avoidUrbanExpressTint = mainColor;
            } else {
                avoidUrbanExpressTint = disableColor;
            }
            if (enabledFree) {
                freeTint = mainColor;
            } else {
                freeTint = disableColor;
            }
            if (enabledDistance) {
                distanceTint = mainColor;
            } else {
                distanceTint = disableColor;
            }
        } else {
            highwayTint = 0;
            ecoTint = 0;
            avoidCongestionTint = 0;
            scenicTint = 0;
            avoidUrbanExpressTint = 0;
            freeTint = 0;
            distanceTint = 0;
        }
        // Only a full rebind (bit 32) sets the toolbar title and the set button listener. A new
        // view model alone does not need it, since the listener reads mViewModel when clicked.
        if ((dirtyFlags & 32) != 0) {
            ToolbarBindings.setTitle(getRoot(), R.string.setting_route_condition_route_priority_title, this.mboundView1);
            this.setButton.setOnClickListener(this.setCallback);
        }
        // The toolbar binding gets the same view model on a full rebind or whenever the view model
        // changes.
        if ((dirtyFlags & 48) != 0) {
            this.mboundView1.setToolbarViewModel(settingRoutePriorityViewModel);
        }
        if ((dirtyFlags & 52) != 0) {
            // ViewBindingAdapter.setOnClick attaches the listener and sets the container's
            // clickable flag to the enabled value, so a disabled row keeps its listener but takes
            // no clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.avoidCongestionContainer, this.avoidCongestionCallback, enabledAvoidCongestion);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.scenicContainer, this.scenicCallback, enabledScenic);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ecoContainer, this.ecoCallback, enabledEco);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.avoidUrbanExpressContainer, this.avoidUrbanExpressCallback, enabledAvoidUrbanExpress);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.freeContainer, this.freeCallback, enabledFree);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.highwayContainer, this.highwayCallback, enabledHighway);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.distanceContainer, this.distanceCallback, enabledDistance);
            this.avoidCongestionText.setTextColor(avoidCongestionTextColor);
            this.avoidCongestionCheckBox.setEnabled(enabledAvoidCongestion);
            this.avoidUrbanExpressText.setTextColor(avoidUrbanExpressTextColor);
            this.avoidUrbanExpressCheckBox.setEnabled(enabledAvoidUrbanExpress);
            this.distanceText.setTextColor(distanceTextColor);
            this.distanceCheckBox.setEnabled(enabledDistance);
            this.ecoText.setTextColor(ecoTextColor);
            this.ecoCheckBox.setEnabled(enabledEco);
            this.freeText.setTextColor(freeTextColor);
            this.freeCheckBox.setEnabled(enabledFree);
            this.highwayText.setTextColor(highwayTextColor);
            this.highwayCheckBox.setEnabled(enabledHighway);
            this.scenicText.setTextColor(scenicTextColor);
            this.scenicCheckBox.setEnabled(enabledScenic);
        }
        if ((dirtyFlags & 50) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes a box only when the value differs
            // from its current state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.avoidCongestionCheckBox, checkedAvoidCongestion);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.avoidUrbanExpressCheckBox, checkedAvoidUrbanExpress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.distanceCheckBox, checkedDistance);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ecoCheckBox, checkedEco);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.freeCheckBox, checkedFree);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.highwayCheckBox, checkedHighway);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scenicCheckBox, checkedScenic);
        }
        if (tintDirtyFlags != 0) {
            // Each check box gets the tint picked above. When only bit 8 or bit 1 is pending, this
            // is the only per-row write made.
            CompoundButtonBindings.setButtonTint(this.avoidCongestionCheckBox, avoidCongestionTint);
            CompoundButtonBindings.setButtonTint(this.avoidUrbanExpressCheckBox, avoidUrbanExpressTint);
            CompoundButtonBindings.setButtonTint(this.distanceCheckBox, distanceTint);
            CompoundButtonBindings.setButtonTint(this.ecoCheckBox, ecoTint);
            CompoundButtonBindings.setButtonTint(this.freeCheckBox, freeTint);
            CompoundButtonBindings.setButtonTint(this.highwayCheckBox, highwayTint);
            CompoundButtonBindings.setButtonTint(this.scenicCheckBox, scenicTint);
        }
        // Runs the toolbar binding's own pending work in this same pass.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit of this binding is pending; otherwise the answer comes from the
        // toolbar binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView1.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough for a full pass, since every state mask in executeBindings
            // contains it. Setting it replaces any pending bits rather than adding to them.
            this.mDirtyFlags = 32;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the view model variable is accepted, and any other id returns false and changes
        // nothing. A value of another type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingRoutePriorityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
