/*
 * Binds the route-customize screen's views to a RouteCustomizeTopViewModel, using one long of
 * dirty bits to decide what to refresh. The constructor takes the views found by mapBindings,
 * clears their tags, builds three listener objects and calls invalidateAll. Each observable read
 * during binding is registered into a numbered slot. When one fires, onFieldChange turns the slot
 * into one bit, while setViewModel and invalidateAll set two higher bits. executeBindings takes
 * and clears the bits under the lock, rereads only the values whose masks match, writes them to
 * the views, then runs the three included bindings. Clicks and radio changes go back to the model
 * through onClick and onIndexChanged.
 */
package app.databinding;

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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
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

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.listener2.RadioCheckListener;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import androidx.core.content.ContextCompat;

/**
 * Implements both listener callback interfaces itself. The listener objects built in the
 * constructor therefore call back into this binding, which forwards to whatever mViewModel holds
 * at that moment.
 */
public final class FragmentRouteCustomizeTopBindingImpl extends FragmentRouteCustomizeTopBinding implements ClickListener.ClickHandler, RadioCheckListener.IndexCallback {

    /**
     * Describes the three included layouts. Each setIncludes call names the parent view's array
     * index (0, 20 or 21) and the index the included binding will occupy (24, 25 or 26). The 29 is
     * the array size, the same count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions. They get array slots 27 and 28, are read once
     * in the constructor and are never updated afterward.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[] {"widget_app_zoom_controller_view"}, new int[] {24}, new int[] {R.layout.widget_app_zoom_controller_view});
        sIncludes.setIncludes(20, new String[] {"item_route_summary"}, new int[] {25}, new int[] {R.layout.item_route_summary});
        sIncludes.setIncludes(21, new String[] {"item_route_detail_summary"}, new int[] {26}, new int[] {R.layout.item_route_detail_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 27);
        sViewsWithIds.put(R.id.summary, 28);
    }
    /**
     * Views and bindings known only to this subclass. The private constructor assigns each one
     * from a fixed index of the bindings array.
     */
    public final AppZoomBinding zoomControllerBinding;
    public final TimeTextView totalTimeText;
    public final CustomTextSwitcher diffMinuteText;
    public final UnitTextView chargeText;
    public final CustomTextSwitcher diffChargeText;
    public final UnitTextView distanceText;
    public final CustomTextSwitcher diffMeterText;
    public final FrameLayout searchingOverlay;
    public final ProgressBar progressBar3;
    public final ConstraintLayout preparingLayout;
    public final ImageView closeButton;
    public final LinearLayout detailContainer;
    public final ImageView closeDetailButton;
    public final View specifyIcView;
    public final View specifyRoadView;
    // listeners
    public final ClickListener closeDetailListener;
    public final ClickListener cancelListener;
    public final RadioCheckListener checkedChangeListener;
    /**
     * Bits 0 to 18 (0x1 to 0x40000) mirror observable slots 0 to 18. Bit 0x80000 means the view
     * model was replaced, and 0x100000 means everything must rebind. The -1 start is replaced by
     * invalidateAll before the constructor returns. Always read and written under the instance
     * lock.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 29-slot array with views and included bindings.
     * The private constructor then casts these by index.
     */
    public FragmentRouteCustomizeTopBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentRouteCustomizeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of observable slots (0 to 18) used by updateRegistration and
        // onFieldChange. The index order must match the parent constructor's parameters: index 7
        // becomes excludeRoadButton, 19 becomes loadingProgress, 1 becomes toolbar, and so on.
        super(bindingComponent, root, 19
            , (RadioButton) bindings[7]
            , (ProgressBar) bindings[19]
            , (RadioGroup) bindings[4]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[23]
            , (LinearLayout) bindings[20]
            , (ViewDataBinding) bindings[25]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[5]
            , (ItemRouteDetailSummaryBinding) bindings[26]
            , (FrameLayout) bindings[1]
            );
        // These two views are only cast into locals; nothing is ever bound to them.
        final LinearLayout summaryLayout = (LinearLayout) bindings[28];
        final TextView titleView = (TextView) bindings[27];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.excludeRoadButton.setTag(null);
        this.loadingProgress.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.zoomControllerBinding = (AppZoomBinding) bindings[24];
        // Registers each included binding as a child of this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings also call these three
        // directly.
        setContainedBinding(this.zoomControllerBinding);
        this.totalTimeText = (TimeTextView) bindings[10];
        this.totalTimeText.setTag(null);
        this.diffMinuteText = (CustomTextSwitcher) bindings[11];
        this.diffMinuteText.setTag(null);
        this.chargeText = (UnitTextView) bindings[12];
        this.chargeText.setTag(null);
        this.diffChargeText = (CustomTextSwitcher) bindings[13];
        this.diffChargeText.setTag(null);
        this.distanceText = (UnitTextView) bindings[14];
        this.distanceText.setTag(null);
        this.diffMeterText = (CustomTextSwitcher) bindings[15];
        this.diffMeterText.setTag(null);
        this.searchingOverlay = (FrameLayout) bindings[16];
        this.searchingOverlay.setTag(null);
        this.progressBar3 = (ProgressBar) bindings[17];
        this.progressBar3.setTag(null);
        this.preparingLayout = (ConstraintLayout) bindings[18];
        this.preparingLayout.setTag(null);
        this.closeButton = (ImageView) bindings[2];
        this.closeButton.setTag(null);
        this.detailContainer = (LinearLayout) bindings[21];
        this.detailContainer.setTag(null);
        this.closeDetailButton = (ImageView) bindings[22];
        this.closeDetailButton.setTag(null);
        this.specifyIcView = (View) bindings[6];
        this.specifyIcView.setTag(null);
        this.specifyRoadView = (View) bindings[8];
        this.specifyRoadView.setTag(null);
        this.modeGroup.setTag(null);
        this.header.setTag(null);
        this.routeDetailList.setTag(null);
        this.routeSummaryContainer.setTag(null);
        setContainedBinding(this.routeSummary);
        this.specifyIcButton.setTag(null);
        this.specifyRoadButton.setTag(null);
        setContainedBinding(this.detailSummary);
        this.toolbar.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        this.closeDetailListener = new ClickListener(this, 3);
        this.cancelListener = new ClickListener(this, 1);
        this.checkedChangeListener = new RadioCheckListener(this, 2);
        // Forces the first executeBindings pass to bind every view and attach the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100000L;
        }
        zoomControllerBinding.invalidateAll();
        routeSummary.invalidateAll();
        detailSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (zoomControllerBinding.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (327 == variableId) {
            setViewModel((RouteCustomizeTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable RouteCustomizeTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        zoomControllerBinding.setLifecycleOwner(lifecycleOwner);
        routeSummary.setLifecycleOwner(lifecycleOwner);
        detailSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiffChargeColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalMeter((ObservableInt) object, fieldId);
            case 2 :
                return onChangeIncludedPanel((ItemRouteDetailSummaryBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDiffMeter((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsPreparing((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsRouteSearching((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedSummaryViewModel((ObservableField<RouteSummarySelectedItemViewModel>) object, fieldId);
            // Slot 7 is registered in executeBindings to the common header color, and slot 18 to
            // the common main color, rather than to view model fields.
            case 7 :
                return onChangeViewModelHeaderColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelDiffVisibility((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelTotalMinute((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelDiffMinute((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelShowDetail((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelDiffMinuteColor((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelTotalCharge((ObservableInt) object, fieldId);
            case 14 :
                return onChangeRouteSummaryBinding((ViewDataBinding) object, fieldId);
            case 15 :
                return onChangeViewModelDiffMeterColor((ObservableField<Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelSelectedMode((ObservableField<RouteCustomizeMode>) object, fieldId);
            case 17 :
                return onChangeViewModelDiffCharge((ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiffChargeColor(ObservableField<Integer> ViewModelDiffChargeColor, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other property id returns false
        // and leaves the flags as they were. Every handler below follows the same pattern.
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMeter(ObservableInt ViewModelTotalMeter, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedPanel(ItemRouteDetailSummaryBinding IncludedPanel, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffMeter(ObservableInt ViewModelDiffMeter, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the preparing block (mask 0x180030), so the mode buttons' enabled state is
     * recomputed.
     */
    private boolean onChangeViewModelIsPreparing(ObservableBoolean ViewModelIsPreparing, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the searching overlay and also the preparing block, because 0x180030
     * includes it. The mode buttons are thus re-evaluated when a search starts or ends.
     */
    private boolean onChangeViewModelIsRouteSearching(ObservableBoolean ViewModelIsRouteSearching, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSummaryViewModel(ObservableField<RouteSummarySelectedItemViewModel> ViewModelSelectedSummaryViewModel, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the header and toolbar backgrounds through mask 0x100080.
     */
    private boolean onChangeViewModelHeaderColor(ObservableInt ViewModelHeaderColor, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the visibility of all three diff switchers together.
     */
    private boolean onChangeViewModelDiffVisibility(ObservableBoolean ViewModelDiffVisibility, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMinute(ObservableInt ViewModelTotalMinute, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffMinute(ObservableInt ViewModelDiffMinute, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetail(ObservableBoolean ViewModelShowDetail, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffMinuteColor(ObservableField<Integer> ViewModelDiffMinuteColor, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCharge(ObservableInt ViewModelTotalCharge, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteSummaryBinding(ViewDataBinding RouteSummaryBinding, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffMeterColor(ObservableField<Integer> ViewModelDiffMeterColor, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives the three radio checks and the two animated mode views (mask 0x190000).
     */
    private boolean onChangeViewModelSelectedMode(ObservableField<RouteCustomizeMode> ViewModelSelectedMode, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffCharge(ObservableInt ViewModelDiffCharge, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 retints both progress bars through mask 0x140000.
     */
    private boolean onChangeViewModelMainColor(ObservableInt ViewModelMainColor, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouteCustomizeTopViewModel viewModel = this.mViewModel;
        int mainColor = 0;
        int headerColor = 0;
        int diffChargeColor = 0;
        int diffCharge = 0;
        AppZoomControllerViewModel viewModelZoomControllerViewModel = null;
        RouteSummaryItemViewModel viewModelRouteSummaryViewModel = null;
        RouteDetailContentsAdapter viewModelRouteDetailAdapter = null;
        int totalMeter = 0;
        int diffMeter = 0;
        int diffMeterColor = 0;
        boolean preparing = false;
        boolean notPreparing = false;
        ObservableBoolean viewModelIsRouteSearching = null;
        boolean routeSearching = false;
        RouteSummarySelectedItemViewModel selectedSummaryViewModel = null;
        int diffVisibility = 0;
        int totalMinute = 0;
        int diffMinute = 0;
        int diffMinuteColor = 0;
        boolean showDetail = false;
        int hideDetailAnim = 0;
        int showDetailAnim = 0;
        int totalCharge = 0;
        int showAnim = 0;
        int hideAnim = 0;
        boolean isExcludeRoad = false;
        boolean isSpecifyRoad = false;
        boolean isSpecifyIc = false;
        boolean buttonsEnabled = false;

        // Mask 0x140080 covers full rebind, main color (0x40000) and header color (0x80). It
        // excludes the view-model bit, so replacing the model does not reread the colors.
        if ((dirtyFlags & 0x140080L) != 0) {
            // dress-up colors are resolved from the root view
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            // If either colors or common is null, both colors stay 0.
            if (colors != null) {
                common = colors.getCommon();
            }
            if ((dirtyFlags & 0x100080L) != 0) {
                ObservableInt commonHeaderColor = null;
                if (common != null) {
                    commonHeaderColor = common.getHeaderColor();
                }
                // Registering in slot 7 makes later header color changes set bit 0x80 through
                // onFieldChange.
                updateRegistration(7, commonHeaderColor);
                if (commonHeaderColor != null) {
                    headerColor = commonHeaderColor.get();
                }
            }
            if ((dirtyFlags & 0x140000L) != 0) {
                ObservableInt commonMainColor = null;
                if (common != null) {
                    commonMainColor = common.getMainColor();
                }
                updateRegistration(18, commonMainColor);
                if (commonMainColor != null) {
                    mainColor = commonMainColor.get();
                }
            }
        }

        // 0x1bbf7b is the full and view-model bits plus every slot filled from the view model. It
        // leaves out the color slots 7 and 18 and slots 2 and 14.
        if ((dirtyFlags & 0x1bbf7bL) != 0) {
            // Example: a change to diffChargeColor (bit 0x1) or to diffCharge (bit 0x20000)
            // matches 0x1a0001. Both are reread, because the charge switcher takes the amount and
            // the color together.
            if ((dirtyFlags & 0x1a0001L) != 0) {
                ObservableField<Integer> viewModelDiffChargeColor = null;
                ObservableInt viewModelDiffCharge = null;
                if (viewModel != null) {
                    // read viewModel.diffChargeColor
                    viewModelDiffChargeColor = viewModel.getDiffChargeColor();
                    // read viewModel.diffCharge
                    viewModelDiffCharge = viewModel.getDiffCharge();
                }
                updateRegistration(0, viewModelDiffChargeColor);
                updateRegistration(17, viewModelDiffCharge);
                Integer diffChargeColorRes = viewModelDiffChargeColor != null ? viewModelDiffChargeColor.get() : null;
                if (viewModelDiffCharge != null) {
                    diffCharge = viewModelDiffCharge.get();
                }
                // The field holds a color resource id, and getColor resolves it against the root's
                // context into a color int.
                diffChargeColor = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(diffChargeColorRes));
            }
            // These three are plain getters with no observable. They are reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                // read viewModel.zoomControllerViewModel
                viewModelZoomControllerViewModel = viewModel.getZoomControllerViewModel();
                // read viewModel.routeSummaryViewModel
                viewModelRouteSummaryViewModel = viewModel.getRouteSummaryViewModel();
                // read viewModel.routeDetailAdapter
                viewModelRouteDetailAdapter = viewModel.getRouteDetailAdapter();
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableInt viewModelTotalMeter = viewModel != null ? viewModel.getTotalMeter() : null;
                updateRegistration(1, viewModelTotalMeter);
                if (viewModelTotalMeter != null) {
                    totalMeter = viewModelTotalMeter.get();
                }
            }
            // Distance difference and its color are read as a pair for the same reason as the
            // charge pair above.
            if ((dirtyFlags & 0x188008L) != 0) {
                ObservableInt viewModelDiffMeter = null;
                ObservableField<Integer> viewModelDiffMeterColor = null;
                if (viewModel != null) {
                    // read viewModel.diffMeter
                    viewModelDiffMeter = viewModel.getDiffMeter();
                    // read viewModel.diffMeterColor
                    viewModelDiffMeterColor = viewModel.getDiffMeterColor();
                }
                updateRegistration(3, viewModelDiffMeter);
                updateRegistration(15, viewModelDiffMeterColor);
                if (viewModelDiffMeter != null) {
                    diffMeter = viewModelDiffMeter.get();
                }
                int diffMeterColorRes = ViewDataBinding.safeUnbox(viewModelDiffMeterColor != null ? viewModelDiffMeterColor.get() : null);
                diffMeterColor = ContextCompat.getColor(getRoot().getContext(), diffMeterColorRes);
            }
            // Runs on a preparing (0x10) or searching (0x20) change, so the button state below is
            // always worked out from both flags.
            if ((dirtyFlags & 0x180030L) != 0) {
                ObservableBoolean viewModelIsPreparing = null;
                if (viewModel != null) {
                    // read viewModel.isPreparing
                    viewModelIsPreparing = viewModel.isPreparing();
                }
                updateRegistration(4, viewModelIsPreparing);
                if (viewModelIsPreparing != null) {
                    preparing = viewModelIsPreparing.get();
                }
                notPreparing = !preparing;
                if ((dirtyFlags & 0x180030L) != 0) {
                    if (notPreparing) {
                        // Bit 0x1000000 lives only in this local copy. It tells the button step
                        // below that preparing is false, so the search flag still decides.
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            // This mask includes only the searching bit. On a preparing-only change,
            // routeSearching stays false here.
            if ((dirtyFlags & 0x180020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRouteSearching
                    viewModelIsRouteSearching = viewModel.isRouteSearching();
                }
                updateRegistration(5, viewModelIsRouteSearching);
                if (viewModelIsRouteSearching != null) {
                    routeSearching = viewModelIsRouteSearching.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableField<RouteSummarySelectedItemViewModel> viewModelSelectedSummaryViewModel = viewModel != null ? viewModel.getSelectedSummaryViewModel() : null;
                updateRegistration(6, viewModelSelectedSummaryViewModel);
                if (viewModelSelectedSummaryViewModel != null) {
                    selectedSummaryViewModel = viewModelSelectedSummaryViewModel.get();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableBoolean viewModelDiffVisibility = viewModel != null ? viewModel.getDiffVisibility() : null;
                updateRegistration(8, viewModelDiffVisibility);
                boolean diffVisible = false;
                if (viewModelDiffVisibility != null) {
                    diffVisible = viewModelDiffVisibility.get();
                }
                if ((dirtyFlags & 0x180100L) != 0) {
                    dirtyFlags |= diffVisible ? 0x400000L : 0x200000L;
                }
                // When diffVisible is false the switchers are GONE, so they take no layout space.
                diffVisibility = diffVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                ObservableInt viewModelTotalMinute = null;
                if (viewModel != null) {
                    // read viewModel.totalMinute
                    viewModelTotalMinute = viewModel.getTotalMinute();
                }
                updateRegistration(9, viewModelTotalMinute);
                if (viewModelTotalMinute != null) {
                    totalMinute = viewModelTotalMinute.get();
                }
            }
            // The minute difference and its color are read together because setDiffMinute takes
            // both.
            if ((dirtyFlags & 0x181400L) != 0) {
                ObservableInt viewModelDiffMinute = null;
                ObservableField<Integer> viewModelDiffMinuteColor = null;
                if (viewModel != null) {
                    // read viewModel.diffMinute
                    viewModelDiffMinute = viewModel.getDiffMinute();
                    // read viewModel.diffMinuteColor
                    viewModelDiffMinuteColor = viewModel.getDiffMinuteColor();
                }
                updateRegistration(10, viewModelDiffMinute);
                updateRegistration(12, viewModelDiffMinuteColor);
                if (viewModelDiffMinute != null) {
                    diffMinute = viewModelDiffMinute.get();
                }
                int diffMinuteColorRes = ViewDataBinding.safeUnbox(viewModelDiffMinuteColor != null ? viewModelDiffMinuteColor.get() : null);
                diffMinuteColor = ContextCompat.getColor(getRoot().getContext(), diffMinuteColorRes);
            }
            // The two animation values are read alongside showDetail, but only showDetail is
            // observed.
            if ((dirtyFlags & 0x180800L) != 0) {
                ObservableBoolean viewModelShowDetail = null;
                if (viewModel != null) {
                    // read viewModel.showDetail
                    viewModelShowDetail = viewModel.getShowDetail();
                    // read viewModel.hideDetailAnim
                    hideDetailAnim = viewModel.getHideDetailAnim();
                    // read viewModel.showDetailAnim
                    showDetailAnim = viewModel.getShowDetailAnim();
                }
                updateRegistration(11, viewModelShowDetail);
                if (viewModelShowDetail != null) {
                    showDetail = viewModelShowDetail.get();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                ObservableInt viewModelTotalCharge = null;
                if (viewModel != null) {
                    // read viewModel.totalCharge
                    viewModelTotalCharge = viewModel.getTotalCharge();
                }
                updateRegistration(13, viewModelTotalCharge);
                if (viewModelTotalCharge != null) {
                    totalCharge = viewModelTotalCharge.get();
                }
            }
            // showAnim and hideAnim are read here too and are used by both animated mode views.
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableField<RouteCustomizeMode> viewModelSelectedMode = null;
                if (viewModel != null) {
                    // read viewModel.showAnim
                    showAnim = viewModel.getShowAnim();
                    // read viewModel.selectedMode
                    viewModelSelectedMode = viewModel.getSelectedMode();
                    // read viewModel.hideAnim
                    hideAnim = viewModel.getHideAnim();
                }
                updateRegistration(16, viewModelSelectedMode);
                RouteCustomizeMode selectedMode = null;
                if (viewModelSelectedMode != null) {
                    selectedMode = viewModelSelectedMode.get();
                }
                // These are reference comparisons of enum constants, so at most one flag is true.
                // A null mode leaves all three false, which unchecks every radio button.
                isExcludeRoad = selectedMode == RouteCustomizeMode.EXCLUDE_ROAD;
                isSpecifyRoad = selectedMode == RouteCustomizeMode.SPECIFY_ROAD;
                isSpecifyIc = selectedMode == RouteCustomizeMode.SPECIFY_IC;
            }
        }

        // the mode buttons are enabled only while neither preparing nor searching
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Reads the search flag again because the searching block may have been skipped this
            // pass. Registering slot 5 again keeps it the same observable.
            ObservableBoolean isRouteSearching = viewModel != null ? viewModel.isRouteSearching() : viewModelIsRouteSearching;
            updateRegistration(5, isRouteSearching);
            if (isRouteSearching != null) {
                routeSearching = isRouteSearching.get();
            }
            buttonsEnabled = !routeSearching;
        }
        // Nonzero when the full, view-model, preparing or searching bit is set. Only then are the
        // buttons' enabled states written below.
        long preparingFlags = dirtyFlags & 0x180030L;
        // Example: preparing false and searching true sets 0x1000000, then reads routeSearching as
        // true, so buttonsEnabled is false. When preparing is true, 0x1000000 is never set and
        // this line forces false.
        if (preparingFlags == 0 || !notPreparing) {
            buttonsEnabled = false;
        }

        // The radio checks and the two mode views follow selectedMode together, using the model's
        // show and hide animation values.
        if ((dirtyFlags & 0x190000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.excludeRoadButton, isExcludeRoad);
            ViewExtensionsKt.animateVisibility(this.specifyIcView, showAnim, hideAnim, isSpecifyIc, false);
            ViewExtensionsKt.animateVisibility(this.specifyRoadView, showAnim, hideAnim, isSpecifyRoad, false);
            CompoundButtonBindingAdapter.setChecked(this.specifyIcButton, isSpecifyIc);
            CompoundButtonBindingAdapter.setChecked(this.specifyRoadButton, isSpecifyRoad);
        }
        if (preparingFlags != 0) {
            ViewExtensionsKt.setEnabled(this.excludeRoadButton, buttonsEnabled);
            ViewExtensionsKt.setEnabled(this.specifyIcButton, buttonsEnabled);
            ViewExtensionsKt.setEnabled(this.specifyRoadButton, buttonsEnabled);
        }
        // Both spinners take the common main color resolved above.
        if ((dirtyFlags & 0x140000L) != 0) {
            ProgressBarBindings.setIndeterminateTint(this.loadingProgress, mainColor);
            ProgressBarBindings.setIndeterminateTint(this.progressBar3, mainColor);
        }
        // Hands the child view models and the detail adapter to the included bindings and the
        // list; with no model, each receives null. routeSummary is cast here, so its layout must
        // produce an ItemRouteSummaryBinding.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.zoomControllerBinding.setViewModel(viewModelZoomControllerViewModel);
            this.routeDetailList.setAdapter(viewModelRouteDetailAdapter);
            ((ItemRouteSummaryBinding) this.routeSummary).setViewModel(viewModelRouteSummaryViewModel);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TimeTextViewKt.setTotalTime(this.totalTimeText, totalMinute);
        }
        // Runs only on a full rebind. It sets the fixed text colors and attaches the three
        // listeners, none of which depend on any observable.
        if ((dirtyFlags & 0x100000L) != 0) {
            TimeTextViewKt.setTextColor(this.totalTimeText, ContextCompat.getColor(getRoot().getContext(), R.color.text_black), ContextCompat.getColor(getRoot().getContext(), R.color.text_black));
            this.closeButton.setOnClickListener(this.cancelListener);
            this.closeDetailButton.setOnClickListener(this.closeDetailListener);
            this.modeGroup.setOnCheckedChangeListener(this.checkedChangeListener);
        }
        // Visibility first, then each switcher's content paired with its resolved color.
        if ((dirtyFlags & 0x180100L) != 0) {
            this.diffMinuteText.setVisibility(diffVisibility);
            this.diffChargeText.setVisibility(diffVisibility);
            this.diffMeterText.setVisibility(diffVisibility);
        }
        if ((dirtyFlags & 0x181400L) != 0) {
            CustomTextSwitcherKt.setDiffMinute(this.diffMinuteText, diffMinute, diffMinuteColor);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            UnitTextViewKt.setYen(this.chargeText, totalCharge);
        }
        if ((dirtyFlags & 0x1a0001L) != 0) {
            CustomTextSwitcherKt.setDiffCharge(this.diffChargeText, diffCharge, diffChargeColor);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            UnitTextViewKt.setDistance(this.distanceText, totalMeter);
        }
        if ((dirtyFlags & 0x188008L) != 0) {
            CustomTextSwitcherKt.setDiffMeter(this.diffMeterText, diffMeter, diffMeterColor);
        }
        // The overlay shows while searching, and the preparing layout while preparing.
        if ((dirtyFlags & 0x180020L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.searchingOverlay, routeSearching);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.preparingLayout, preparing);
        }
        // The detail container animates in or out with showDetail, using the model's detail
        // animation values.
        if ((dirtyFlags & 0x180800L) != 0) {
            ViewExtensionsKt.animateVisibilityHidden(this.detailContainer, showDetailAnim, hideDetailAnim, showDetail);
        }
        // The header and toolbar always share one background color.
        if ((dirtyFlags & 0x100080L) != 0) {
            this.header.setBackgroundColor(headerColor);
            this.toolbar.setBackgroundColor(headerColor);
        }
        // The detail panel gets null when the field or the model is absent.
        if ((dirtyFlags & 0x180040L) != 0) {
            this.detailSummary.setViewModel(selectedSummaryViewModel);
        }
        // Children run after the parent, so they bind the view models just handed to them in this
        // pass.
        executeBindingsOn(zoomControllerBinding);
        executeBindingsOn(routeSummary);
        executeBindingsOn(detailSummary);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                RouteCustomizeTopViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onCancel();
                }
                break;
            }
            case 3: {
                RouteCustomizeTopViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCloseDetail();
                }
                break;
            }
        }
    }
    @Override
    public final void onIndexChanged(int checkedId) {
        RouteCustomizeTopViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.checkChanged(checkedId);
        }
    }
}
