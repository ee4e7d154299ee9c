/*
 * Binds a route-customizing screen's views to a RouteCustomizeTopViewModel and to theme colors,
 * and forwards two clicks and a radio-group change back to that view model. Each observable it
 * watches has a local id from 0 to 19. A change reaches onFieldChange, which sets that id's bit in
 * mDirtyFlags. executeBindings later snapshots and clears those bits, rereads only the affected
 * values, and pushes them into the views and three included bindings. Bit 0x100000 (new view
 * model) and bit 0x200000 (full rebind) widen a pass, while bits from 0x400000 upward exist only
 * inside executeBindings to carry boolean outcomes between its steps.
 */
package app.databinding;

import app.adapters.ProgressBarBindings;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.listener2.RadioCheckListener;
import callback.ClickListener;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeMode;
import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeTopViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.CustomTextSwitcher;
import com.sysazo.local.navitimedrive.presentation.widget.CustomTextSwitcherKt;
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextView;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextViewKt;
import com.sysazo.local.navitimedrive.presentation.widget.text.UnitTextView;
import com.sysazo.local.navitimedrive.presentation.widget.text.UnitTextViewKt;

import app.syvinex.SyviNexHelper;
import app.adapters.ViewExtensionsKt;

/**
 * Implements both callback interfaces so the listener objects built in the constructor call back
 * into onClick and onIndexChanged on this binding.
 */
public final class FragmentRouteCustomizeTopBindingLandImpl extends FragmentRouteCustomizeTopBinding implements ClickListener.ClickHandler, RadioCheckListener.IndexCallback {

    /**
     * For each host slot, lists the included layout's name, the slot its binding occupies and its
     * layout resource, so mapBindings can inflate-bind the includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by layout tag; the toolbar title
     * and summary container take slots 27 and 28.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-update bit set. Bits 0x1 to 0x80000 match local field ids 0–19, 0x100000 marks a new
     * view model and 0x200000 a full rebind. The start value -1 is replaced by invalidateAll at
     * the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Included zoom-controller binding in slot 24; it gets the view model's zoom controller view
     * model, the lifecycle owner and invalidation together with this binding.
     */
    @Nullable
    public final AppZoomBinding mboundView24;
    /**
     * Shows totalMinute as a total time; its text colors are set only on a full rebind.
     */
    @NonNull
    public final TimeTextView mboundView10;
    /**
     * Shows the minute difference in its resolved color; hidden together with mboundView13 and
     * mboundView15 when the difference flag is false.
     */
    @NonNull
    public final CustomTextSwitcher mboundView11;
    /**
     * Shows totalCharge through setYen.
     */
    @NonNull
    public final UnitTextView mboundView12;
    /**
     * Shows the charge difference in its resolved color.
     */
    @NonNull
    public final CustomTextSwitcher mboundView13;
    /**
     * Shows totalMeter through setDistance.
     */
    @NonNull
    public final UnitTextView mboundView14;
    /**
     * Shows the meter difference in its resolved color.
     */
    @NonNull
    public final CustomTextSwitcher mboundView15;
    /**
     * Detail panel whose visibility is animated from showDetail; slot 17 also hosts the included
     * detail summary in slot 26.
     */
    @NonNull
    public final LinearLayout mboundView17;
    /**
     * Tapping it goes through callback id 3, which asks the view model to close the detail panel.
     */
    @NonNull
    public final ImageView mboundView18;
    /**
     * Tapping it goes through callback id 1, which calls the view model's onCancel.
     */
    @NonNull
    public final ImageView mboundView2;
    /**
     * Overlay shown while a route search or a route registration runs; its background tint
     * switches with the registration state.
     */
    @NonNull
    public final FrameLayout mboundView20;
    /**
     * Tinted with the theme's main color, the same value given to loadingProgress.
     */
    @NonNull
    public final ProgressBar mboundView21;
    /**
     * Visible only while the view model reports preparing.
     */
    @NonNull
    public final ConstraintLayout mboundView22;
    /**
     * Indicator animated visible only when the selected mode is SPECIFY_IC.
     */
    @NonNull
    public final View mboundView6;
    /**
     * Indicator animated visible only when the selected mode is SPECIFY_ROAD.
     */
    @NonNull
    public final View mboundView8;
    /**
     * Click listener with source id 1; all three callbacks are attached to their views only on a
     * full rebind.
     */
    @NonNull
    public final ClickListener mCallback1;
    /**
     * Radio listener with source id 2 on modeGroup, delivering changes to onIndexChanged.
     */
    @NonNull
    public final RadioCheckListener mCallback2;
    /**
     * Click listener with source id 3 for mboundView18.
     */
    @NonNull
    public final ClickListener mCallback3;

    static {
        // Slots 0 to 28 make 29 entries, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The root in slot 0 includes the zoom controller layout, whose binding fills slot 24.
        sIncludes.setIncludes(
                0, new String[]{"widget_app_zoom_controller_view"},
                new int[]{24}, new int[]{com.sysazo.local.navitimedrive.R.layout.widget_app_zoom_controller_view});
        // Slot 16 includes the route summary layout, whose binding fills slot 25.
        sIncludes.setIncludes(16, new String[]{"route_customize_route_summary"},
                new int[]{25}, new int[]{com.sysazo.local.navitimedrive.R.layout.route_customize_route_summary});
        // Slot 17, the detail panel, includes the detail summary layout, whose binding fills slot
        // 26.
        sIncludes.setIncludes(17, new String[]{"item_route_detail_summary"},
                new int[]{26}, new int[]{com.sysazo.local.navitimedrive.R.layout.item_route_detail_summary});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.toolbar_title, 27);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.summary, 28);
    }

    /**
     * mapBindings walks the inflated tree once and places every tagged view, id-listed view and
     * included binding into a 29-entry array by slot.
     */
    public FragmentRouteCustomizeTopBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentRouteCustomizeTopBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of local observable ids, matching cases 0–19 in onFieldChange and
        // the ids used with updateRegistration.
        super(bindingComponent, root, 20,
                (RadioButton) bindings[7],
                (ProgressBar) bindings[23],
                (RadioGroup) bindings[4],
                (FrameLayout) bindings[3],
                (RecyclerView) bindings[19],
                (LinearLayout) bindings[16],
                (ViewDataBinding) bindings[25],
                (RadioButton) bindings[9],
                (RadioButton) bindings[5],
                (ItemRouteDetailSummaryBinding) bindings[26],
                (FrameLayout) bindings[1]
        );
        // Slots 27 and 28 come from sViewsWithIds and are held only in these locals.
        TextView toolbarTitle = (TextView) bindings[27];
        LinearLayout summary = (LinearLayout) bindings[28];
        // Clearing the tag removes the layout marker that mapBindings read, leaving the view's tag
        // free once binding is set up.
        excludeRoadButton.setTag(null);
        loadingProgress.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView24 = (AppZoomBinding) bindings[24];
        // Marks the included binding as a child of this one; its pending work is also checked in
        // hasPendingBindings and run by executeBindingsOn.
        setContainedBinding(mboundView24);
        mboundView10 = (TimeTextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (CustomTextSwitcher) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (UnitTextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (CustomTextSwitcher) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (UnitTextView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (CustomTextSwitcher) bindings[15];
        mboundView15.setTag(null);
        mboundView17 = (LinearLayout) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (ImageView) bindings[18];
        mboundView18.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView20 = (FrameLayout) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (ProgressBar) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (ConstraintLayout) bindings[22];
        mboundView22.setTag(null);
        mboundView6 = (View) bindings[6];
        mboundView6.setTag(null);
        mboundView8 = (View) bindings[8];
        mboundView8.setTag(null);
        modeGroup.setTag(null);
        header.setTag(null);
        routeDetailList.setTag(null);
        routeSummaryContainer.setTag(null);
        setContainedBinding(routeSummary);
        specifyIcButton.setTag(null);
        specifyRoadButton.setTag(null);
        setContainedBinding(detailSummary);
        toolbar.setTag(null);

        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);

        // Source ids let one onClick method tell the two click targets apart; id 2 belongs to the
        // radio listener instead.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new RadioCheckListener(this, 2);

        mCallback3 = new ClickListener(this, 3);

        // Sets the full-rebind bit so the first pass fills every view and attaches the listeners,
        // which no other bit does.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three included bindings get the same owner so their observables follow the same
        // lifecycle as this binding.
        mboundView24.setLifecycleOwner(lifecycleOwner);
        routeSummary.setLifecycleOwner(lifecycleOwner);
        detailSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observable registered under that id in executeBindings; for example
        // id 9 is the totalMinute ObservableInt from updateRegistration(9, ...). An unknown id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDiffChargeColor((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTotalMeter((ObservableInt) object, fieldId);
            case 2:
                return onChangeDetailSummary((ItemRouteDetailSummaryBinding) object, fieldId);
            case 3:
                return onChangeViewModelDiffMeter((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelPreparing((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelRouteSearching((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelSelectedSummaryViewModel((ObservableField<RouteSummarySelectedItemViewModel>) object, fieldId);
            case 7:
                return onChangeHeaderColor((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelDiffVisibility((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelTotalMinute((ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelDiffMinute((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelShowDetail((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelDiffMinuteColor((ObservableField<Integer>) object, fieldId);
            case 13:
                return onChangeViewModelTotalCharge((ObservableInt) object, fieldId);
            case 14:
                return onChangeRouteSummary((ViewDataBinding) object, fieldId);
            case 15:
                return onChangeViewModelDiffMeterColor((ObservableField<Integer>) object, fieldId);
            case 16:
                return onChangeViewModelSelectedMode((ObservableField<RouteCustomizeMode>) object, fieldId);
            case 17:
                return onChangeViewModelDiffCharge((ObservableInt) object, fieldId);
            case 18:
                return onChangeViewModelDuringMyRouteRegister((ObservableBoolean) object, fieldId);
            case 19:
                return onChangeMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * All twenty handlers share one shape: only a whole-object change (BR._all) sets the bit 1L <<
     * localFieldId and returns true, which makes the library request a rebind; any other field id
     * returns false. Here id 0 gives bit 0x1.
     */
    private boolean onChangeViewModelDiffChargeColor(ObservableField<Integer> viewModelDiffChargeColor, int fieldId) {
        if (fieldId == BR._all) {
            // Same lock as executeBindings, which reads and clears the flags in one step, so a bit
            // set during a pass survives for the next one.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalMeter(ObservableInt viewModelTotalMeter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 is the included detail summary binding rather than a view-model value; it maps to bit
     * 0x4.
     */
    private boolean onChangeDetailSummary(ItemRouteDetailSummaryBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiffMeter(ObservableInt viewModelDiffMeter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreparing(ObservableBoolean viewModelPreparing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRouteSearching(ObservableBoolean viewModelRouteSearching, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedSummaryViewModel(ObservableField<RouteSummarySelectedItemViewModel> viewModelSelectedSummaryViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7, bit 0x80, is a theme color from the SyviNex common colors; it drives the header and
     * toolbar backgrounds.
     */
    private boolean onChangeHeaderColor(ObservableInt headerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiffVisibility(ObservableBoolean viewModelDiffVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalMinute(ObservableInt viewModelTotalMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiffMinute(ObservableInt viewModelDiffMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowDetail(ObservableBoolean viewModelShowDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiffMinuteColor(ObservableField<Integer> viewModelDiffMinuteColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalCharge(ObservableInt viewModelTotalCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14 is the included route summary binding; it maps to bit 0x4000.
     */
    private boolean onChangeRouteSummary(ViewDataBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiffMeterColor(ObservableField<Integer> viewModelDiffMeterColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 16, bit 0x10000, drives the three mode buttons and the two mode indicators.
     */
    private boolean onChangeViewModelSelectedMode(ObservableField<RouteCustomizeMode> viewModelSelectedMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiffCharge(ObservableInt viewModelDiffCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 18, bit 0x40000, feeds both the overlay tint and, together with route searching, the
     * overlay visibility.
     */
    private boolean onChangeViewModelDuringMyRouteRegister(ObservableBoolean viewModelDuringMyRouteRegister, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 19, bit 0x80000, is the theme's main color used for both progress tints.
     */
    private boolean onChangeMainColor(ObservableInt mainColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable RouteCustomizeTopViewModel viewModel) {
        // The model is stored before bit 0x100000 is raised; that bit is in every view-model mask,
        // so the next pass rereads and re-registers all its observables, while the theme colors
        // are not reread.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies this binding's own property observers, then requestRebind schedules the pass
        // that applies the new model.
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; bits set while views are being updated start a later
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every value below starts at 0, false or null, and keeps that default whenever the view
        // model or the observable it comes from is null.
        RouteCustomizeTopViewModel viewModel = mViewModel;
        int mainColor = 0;
        int headerColor = 0;
        int diffCharge = 0;
        int diffChargeColor = 0;
        AppZoomControllerViewModel zoomControllerViewModel = null;
        RouteSummaryItemViewModel routeSummaryViewModel = null;
        RouteDetailContentsAdapter routeDetailAdapter = null;
        int totalMeter = 0;
        int diffMeter = 0;
        int diffMeterColor = 0;
        boolean preparing = false;
        boolean notPreparing = false;
        ObservableBoolean routeSearchingField = null;
        boolean routeSearching = false;
        RouteSummarySelectedItemViewModel selectedSummaryViewModel = null;
        int diffVisibility = 0;
        int totalMinute = 0;
        int diffMinute = 0;
        int diffMinuteColor = 0;
        boolean showDetail = false;
        int showDetailAnim = 0;
        int hideDetailAnim = 0;
        int totalCharge = 0;
        int showAnim = 0;
        int hideAnim = 0;
        boolean excludeRoadSelected = false;
        boolean specifyRoadSelected = false;
        boolean specifyIcSelected = false;
        ObservableBoolean duringMyRouteRegisterField = null;
        boolean duringMyRouteRegister = false;
        int registerBackgroundColor = 0;

        // Mask 0x280080 is full rebind, main color or header color; a new view model alone does
        // not reach here. If the colors or their common part are null, both colors stay 0.
        if ((dirtyFlags & 0x280080L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            if ((dirtyFlags & 0x200080L) != 0L) {
                ObservableInt headerColorField = common != null ? common.getHeaderColor() : null;
                // updateRegistration moves the listener for id 7 onto the current observable, or
                // drops it when null, so later header color changes return through onFieldChange.
                updateRegistration(7, headerColorField);
                if (headerColorField != null) {
                    headerColor = headerColorField.get();
                }
            }
            if ((dirtyFlags & 0x280000L) != 0L) {
                ObservableInt mainColorField = common != null ? common.getMainColor() : null;
                updateRegistration(19, mainColorField);
                if (mainColorField != null) {
                    mainColor = mainColorField.get();
                }
            }
        }
        // 0x37bf7b is the union of every view-model mask below: both high bits plus ids 0, 1, 3–6,
        // 8–13 and 15–18.
        if ((dirtyFlags & 0x37bf7bL) != 0L) {
            // Charge difference and its color are read together because both feed setDiffCharge; a
            // null color unboxes to 0 before the lookup.
            if ((dirtyFlags & 0x320001L) != 0L) {
                ObservableField<Integer> diffChargeColorField = null;
                ObservableInt diffChargeField = null;
                if (viewModel != null) {
                    diffChargeColorField = viewModel.getDiffChargeColor();
                    diffChargeField = viewModel.getDiffCharge();
                }
                updateRegistration(0, diffChargeColorField);
                updateRegistration(17, diffChargeField);
                Integer diffChargeColorRes = diffChargeColorField != null ? diffChargeColorField.get() : null;
                if (diffChargeField != null) {
                    diffCharge = diffChargeField.get();
                }
                // The observable holds a color resource id, resolved here to a color int through
                // the root's context.
                diffChargeColor = ContextCompat.getColor(getRoot().getContext(), safeUnbox(diffChargeColorRes));
            }
            // These three are plain getters, not observables, so they are refetched only on a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x300000L) != 0L && viewModel != null) {
                zoomControllerViewModel = viewModel.getZoomControllerViewModel();
                routeSummaryViewModel = viewModel.getRouteSummaryViewModel();
                routeDetailAdapter = viewModel.getRouteDetailAdapter();
            }
            if ((dirtyFlags & 0x300002L) != 0L) {
                ObservableInt totalMeterField = viewModel != null ? viewModel.getTotalMeter() : null;
                updateRegistration(1, totalMeterField);
                if (totalMeterField != null) {
                    totalMeter = totalMeterField.get();
                }
            }
            if ((dirtyFlags & 0x308008L) != 0L) {
                ObservableInt diffMeterField = null;
                ObservableField<Integer> diffMeterColorField = null;
                if (viewModel != null) {
                    diffMeterField = viewModel.getDiffMeter();
                    diffMeterColorField = viewModel.getDiffMeterColor();
                }
                updateRegistration(3, diffMeterField);
                updateRegistration(15, diffMeterColorField);
                if (diffMeterField != null) {
                    diffMeter = diffMeterField.get();
                }
                Integer diffMeterColorRes = diffMeterColorField != null ? diffMeterColorField.get() : null;
                diffMeterColor = ContextCompat.getColor(getRoot().getContext(), safeUnbox(diffMeterColorRes));
            }
            // Runs when preparing or route searching changed, so the mode buttons' enablement is
            // recomputed; the outcome is kept in bit 0x20000000 (not preparing) or 0x10000000
            // (preparing).
            if ((dirtyFlags & 0x300030L) != 0L) {
                ObservableBoolean preparingField = viewModel != null ? viewModel.isPreparing() : null;
                updateRegistration(4, preparingField);
                if (preparingField != null) {
                    preparing = preparingField.get();
                }
                notPreparing = !preparing;
                if (notPreparing) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // Runs when searching or registration changed, since both decide the overlay; bit
            // 0x800000 records searching and 0x400000 not searching.
            if ((dirtyFlags & 0x340020L) != 0L) {
                if (viewModel != null) {
                    routeSearchingField = viewModel.isRouteSearching();
                }
                updateRegistration(5, routeSearchingField);
                if (routeSearchingField != null) {
                    routeSearching = routeSearchingField.get();
                }
                if (routeSearching) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                ObservableField<RouteSummarySelectedItemViewModel> selectedSummaryField =
                        viewModel != null ? viewModel.getSelectedSummaryViewModel() : null;
                updateRegistration(6, selectedSummaryField);
                if (selectedSummaryField != null) {
                    selectedSummaryViewModel = selectedSummaryField.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                ObservableBoolean diffVisibilityField = viewModel != null ? viewModel.getDiffVisibility() : null;
                updateRegistration(8, diffVisibilityField);
                boolean diffVisible = diffVisibilityField != null && diffVisibilityField.get();
                if (diffVisible) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                // Example: a false flag gives GONE, hiding all three difference switchers at once.
                diffVisibility = diffVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                ObservableInt totalMinuteField = viewModel != null ? viewModel.getTotalMinute() : null;
                updateRegistration(9, totalMinuteField);
                if (totalMinuteField != null) {
                    totalMinute = totalMinuteField.get();
                }
            }
            if ((dirtyFlags & 0x301400L) != 0L) {
                ObservableInt diffMinuteField = null;
                ObservableField<Integer> diffMinuteColorField = null;
                if (viewModel != null) {
                    diffMinuteField = viewModel.getDiffMinute();
                    diffMinuteColorField = viewModel.getDiffMinuteColor();
                }
                updateRegistration(10, diffMinuteField);
                updateRegistration(12, diffMinuteColorField);
                if (diffMinuteField != null) {
                    diffMinute = diffMinuteField.get();
                }
                Integer diffMinuteColorRes = diffMinuteColorField != null ? diffMinuteColorField.get() : null;
                diffMinuteColor = ContextCompat.getColor(getRoot().getContext(), safeUnbox(diffMinuteColorRes));
            }
            // The two animation values are plain getters, read alongside the observable flag.
            if ((dirtyFlags & 0x300800L) != 0L) {
                ObservableBoolean showDetailField = null;
                if (viewModel != null) {
                    showDetailField = viewModel.getShowDetail();
                    hideDetailAnim = viewModel.getHideDetailAnim();
                    showDetailAnim = viewModel.getShowDetailAnim();
                }
                updateRegistration(11, showDetailField);
                if (showDetailField != null) {
                    showDetail = showDetailField.get();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                ObservableInt totalChargeField = viewModel != null ? viewModel.getTotalCharge() : null;
                updateRegistration(13, totalChargeField);
                if (totalChargeField != null) {
                    totalCharge = totalChargeField.get();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                ObservableField<RouteCustomizeMode> selectedModeField = null;
                if (viewModel != null) {
                    showAnim = viewModel.getShowAnim();
                    selectedModeField = viewModel.getSelectedMode();
                    hideAnim = viewModel.getHideAnim();
                }
                updateRegistration(16, selectedModeField);
                // A null mode makes all three comparisons false, so every mode button is unchecked
                // and both indicators hide.
                RouteCustomizeMode selectedMode = selectedModeField != null ? selectedModeField.get() : null;
                excludeRoadSelected = selectedMode == RouteCustomizeMode.EXCLUDE_ROAD;
                specifyRoadSelected = selectedMode == RouteCustomizeMode.SPECIFY_ROAD;
                specifyIcSelected = selectedMode == RouteCustomizeMode.SPECIFY_IC;
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                if (viewModel != null) {
                    duringMyRouteRegisterField = viewModel.getDuringMyRouteRegister();
                }
                updateRegistration(18, duringMyRouteRegisterField);
                if (duringMyRouteRegisterField != null) {
                    duringMyRouteRegister = duringMyRouteRegisterField.get();
                }
                if (duringMyRouteRegister) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                // The overlay tint is bpTransparent while registering and bpTransparent_black
                // otherwise, resolved through mboundView20's context.
                registerBackgroundColor = getColorFromResource(mboundView20,
                        duringMyRouteRegister ? com.sysazo.local.navitimedrive.R.color.bpTransparent
                                : com.sysazo.local.navitimedrive.R.color.bpTransparent_black);
            }
        }

        // the mode buttons are enabled only while neither preparing nor searching a route
        boolean modeButtonsEnabled = false;
        // Reached only when not preparing. Route searching is read again because the earlier step
        // skips it when only preparing changed: preparing turning false (bit 0x10) with no search
        // running reads false here and enables the buttons.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            ObservableBoolean searchingField = viewModel != null ? viewModel.isRouteSearching() : routeSearchingField;
            updateRegistration(5, searchingField);
            if (searchingField != null) {
                routeSearching = searchingField.get();
            }
            // The searching outcome bits are set again only when the overlay masks are dirty, as
            // in the earlier route-searching step.
            if ((dirtyFlags & 0x340020L) != 0L) {
                if (routeSearching) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            modeButtonsEnabled = !routeSearching;
        }
        // The buttons end up off unless this pass recomputed preparing or searching and preparing
        // is false.
        if ((dirtyFlags & 0x300030L) == 0L || !notPreparing) {
            modeButtonsEnabled = false;
        }
        // Registration matters for the overlay only when not searching. Example: a search ends
        // with only bit 0x20 dirty, the registration step above did not run, so the flag is read
        // here; if it is false the overlay hides.
        if ((dirtyFlags & 0x400000L) != 0L) {
            ObservableBoolean registerField = viewModel != null ? viewModel.getDuringMyRouteRegister() : duringMyRouteRegisterField;
            updateRegistration(18, registerField);
            if (registerField != null) {
                duringMyRouteRegister = registerField.get();
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                if (duringMyRouteRegister) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Mask 0x340020 covers searching, registration and both high bits.
        boolean searchingOrRegisteringChanged = (dirtyFlags & 0x340020L) != 0L;
        boolean progressVisible = false;
        if (searchingOrRegisteringChanged) {
            // Searching alone shows the overlay; registration is consulted only when not
            // searching.
            progressVisible = routeSearching || duringMyRouteRegister;
        }

        // From here values are applied; each view is touched only under the mask that computed its
        // value, so untouched views keep what they showed.
        if ((dirtyFlags & 0x310000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.excludeRoadButton, excludeRoadSelected);
            // Each indicator gets the mode's show and hide animation ids and whether its own mode
            // is selected.
            ViewExtensionsKt.animateVisibility(this.mboundView6, showAnim, hideAnim, specifyIcSelected, false);
            ViewExtensionsKt.animateVisibility(this.mboundView8, showAnim, hideAnim, specifyRoadSelected, false);
            CompoundButtonBindingAdapter.setChecked(this.specifyIcButton, specifyIcSelected);
            CompoundButtonBindingAdapter.setChecked(this.specifyRoadButton, specifyRoadSelected);
        }
        if ((dirtyFlags & 0x300030L) != 0L) {
            ViewExtensionsKt.setEnabled(this.excludeRoadButton, modeButtonsEnabled);
            ViewExtensionsKt.setEnabled(this.specifyIcButton, modeButtonsEnabled);
            ViewExtensionsKt.setEnabled(this.specifyRoadButton, modeButtonsEnabled);
        }
        // Both progress bars share the main color; a new view model does not retint them.
        if ((dirtyFlags & 0x280000L) != 0L) {
            ProgressBarBindings.setIndeterminateTint(this.loadingProgress, mainColor);
            ProgressBarBindings.setIndeterminateTint(this.mboundView21, mainColor);
        }
        // Pushes the non-observable children: zoom controller, detail list adapter and route
        // summary model; a null view model passes nulls.
        if ((dirtyFlags & 0x300000L) != 0L) {
            this.mboundView24.setViewModel(zoomControllerViewModel);
            this.routeDetailList.setAdapter(routeDetailAdapter);
            ((RouteCustomizeRouteSummaryBinding) this.routeSummary).setViewModel(routeSummaryViewModel);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            TimeTextViewKt.setTotalTime(this.mboundView10, totalMinute);
        }
        // Only a full rebind reaches here: text colors are fixed to text_black and the three
        // listeners are attached, since none of them depends on changing data.
        if ((dirtyFlags & 0x200000L) != 0L) {
            TimeTextViewKt.setTextColor(this.mboundView10,
                    ContextCompat.getColor(getRoot().getContext(), com.sysazo.local.navitimedrive.R.color.text_black),
                    ContextCompat.getColor(getRoot().getContext(), com.sysazo.local.navitimedrive.R.color.text_black));
            this.mboundView18.setOnClickListener(this.mCallback3);
            this.mboundView2.setOnClickListener(this.mCallback1);
            this.modeGroup.setOnCheckedChangeListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            this.mboundView11.setVisibility(diffVisibility);
            this.mboundView13.setVisibility(diffVisibility);
            this.mboundView15.setVisibility(diffVisibility);
        }
        if ((dirtyFlags & 0x301400L) != 0L) {
            CustomTextSwitcherKt.setDiffMinute(this.mboundView11, diffMinute, diffMinuteColor);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            UnitTextViewKt.setYen(this.mboundView12, totalCharge);
        }
        if ((dirtyFlags & 0x320001L) != 0L) {
            CustomTextSwitcherKt.setDiffCharge(this.mboundView13, diffCharge, diffChargeColor);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            UnitTextViewKt.setDistance(this.mboundView14, totalMeter);
        }
        if ((dirtyFlags & 0x308008L) != 0L) {
            CustomTextSwitcherKt.setDiffMeter(this.mboundView15, diffMeter, diffMeterColor);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            ViewExtensionsKt.animateVisibility(this.mboundView17, showDetailAnim, hideDetailAnim, showDetail, true);
        }
        // setBackgroundTintList exists only from API 21, so older builds keep the default overlay
        // background.
        if ((dirtyFlags & 0x340000L) != 0L && getBuildSdkInt() >= 21) {
            this.mboundView20.setBackgroundTintList(ColorStateList.valueOf(registerBackgroundColor));
        }
        if (searchingOrRegisteringChanged) {
            ViewExtensionsKt.setVisibleIf(this.mboundView20, progressVisible);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            // Unlike the overlay above, this panel follows preparing alone.
            ViewExtensionsKt.setVisibleIf(this.mboundView22, preparing);
        }
        if ((dirtyFlags & 0x200080L) != 0L) {
            this.header.setBackgroundColor(headerColor);
            this.toolbar.setBackgroundColor(headerColor);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            this.detailSummary.setViewModel(selectedSummaryViewModel);
        }
        // Included bindings run their own pending work after their view models were set above.
        executeBindingsOn(mboundView24);
        executeBindingsOn(routeSummary);
        executeBindingsOn(detailSummary);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (routeSummary.hasPendingBindings()) {
            return true;
        }
        if (detailSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit is in every mask of executeBindings, so
            // older bits would add nothing.
            mDirtyFlags = 0x200000L;
        }
        // Each included binding is invalidated too, so a full rebind also redraws their content.
        mboundView24.invalidateAll();
        routeSummary.invalidateAll();
        detailSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 1 calls onCancel and source 3 calls onClickCloseDetail; any other id does
        // nothing, and a null view model drops the event.
        if (sourceId != 1) {
            if (sourceId == 3) {
                RouteCustomizeTopViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCloseDetail();
                }
            }
        } else {
            RouteCustomizeTopViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onCancel();
            }
        }
    }

    @Override
    public final void onIndexChanged(int checkedId) {
        // Forwards the id reported by the mode group's listener to checkChanged; without a view
        // model the change is dropped.
        RouteCustomizeTopViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.checkChanged(checkedId);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout. A non-null object of another type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RouteCustomizeTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
