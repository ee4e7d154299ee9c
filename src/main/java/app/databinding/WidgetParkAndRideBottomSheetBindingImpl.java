/*
 * Binds the portrait park-and-ride bottom sheet layout to a ParkAndRideViewModel. It maps nine
 * view slots, including an included handle header and an included route-summary content binding,
 * and tracks what needs refreshing in the bit field mDirtyFlags. Setters and observable callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the bits, reads the
 * view model and the theme main colour, and writes only to the views whose bits are set.
 * Observables read there are registered under local field ids, so their changes come back through
 * onFieldChange, and the header's click is routed through mCallback1 to the view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import app.adapters.ProgressBarBindings;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummarySelectedItemViewModel;

import app.syvinex.SyviNexHelper;
import com.xwray.groupie.GroupAdapter;
import app.adapters.ViewExtensionsKt;

/**
 * Implements ClickListener.ClickHandler so that mCallback1 can forward the header click to
 * onClick.
 */
public final class WidgetParkAndRideBottomSheetBindingImpl extends WidgetParkAndRideBottomSheetBinding implements ClickListener.ClickHandler {

    /**
     * Slot 1, the MotionLayout, contains two included layouts that are placed in binding slots 5
     * and 6; the size 9 is the number of slots mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[]{"widget_bottom_sheet_handle", "item_park_and_ride_route_summary"}, new int[]{5, 6},
                new int[]{R.layout.widget_bottom_sheet_handle, R.layout.item_park_and_ride_route_summary});
        // Views that have ids but no binding expression still get slots, 7 for the tab row and 8
        // for the header divider, so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_priority, 7);
        sViewsWithIds.put(R.id.header_divider, 8);
    }
    // views
    public final ProgressBar mboundView4;
    // listeners
    public final ClickListener mCallback1;

    /**
     * Fills the slot array from the inflated root and hands it to the private constructor, which
     * casts each slot to its field.
     */
    public WidgetParkAndRideBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WidgetParkAndRideBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids that onFieldChange handles; the last argument is
        // null because this layout has no footer binding.
        super(bindingComponent, root, 6
            , (MotionLayout) bindings[1]
            , (WidgetBottomSheetHandleBinding) bindings[5]
            , (View) bindings[8]
            , (FrameLayout) bindings[3]
            , (ItemParkAndRideRouteSummaryBinding) bindings[6]
            , (RecyclerView) bindings[2]
            , (TabLayout) bindings[7]
            , null
            );
        // Tags set at inflation are cleared once the views are captured, and both included
        // bindings are registered as children so that their pending state and lifecycle follow
        // this binding.
        this.motionLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        this.loadingView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.contentBinding);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Created once with id 1; it is attached to the header only on a full rebind.
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 stands for a full rebind; every mask in executeBindings includes it, so
                // all views are refreshed. The child bindings are invalidated too, because they
                // bind on their own.
                mDirtyFlags = 0x80L;
        }
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so that they use the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(ParkAndRideViewModel ViewModel) {
        // Sets bit 0x40, which is part of every mask that reads from the view model, then notifies
        // listeners and schedules a rebind; the views change only later, in executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a local field id registered through updateRegistration or an included
        // binding; returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((ItemParkAndRideRouteSummaryBinding) object, fieldId);
            case 1 :
                return onChangeIncludedBinding(object, fieldId);
            case 2 :
                return onChangeHeaderBinding((WidgetBottomSheetHandleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedSummaryViewModel((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; other field ids return false. The
     * handlers below follow the same pattern with bits 0x2 to 0x20.
     */
    private boolean onChangeContentBinding(ItemParkAndRideRouteSummaryBinding WidgetSnowDepthViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding(Object IncludedBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(WidgetBottomSheetHandleBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSummaryViewModel(ObservableField SelectedSummaryViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainColor(ObservableInt MainColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float contentHeight = 0f;
        ParkAndRideViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMainColor;

        // 0xa0 is the full-rebind bit 0x80 plus the main-colour bit 0x20. The colour comes from
        // theme resources found through the root view, not from the view model; a missing colours
        // object, common section or observable leaves the tint at 0.
        if ((dirtyFlags & 0xa0L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            }
            else {
                common = null;
            }
            ObservableInt viewModelMainColor;
            if (common != null) {
                viewModelMainColor = common.getMainColor();
            }
            else {
                viewModelMainColor = null;
            }
            // Registers the observable as local field 5, so its later changes reach
            // onChangeMainColor.
            updateRegistration(5, viewModelMainColor);
            if (viewModelMainColor != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelMainColor = viewModelMainColor.get();
            }
            else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelMainColor = 0;
            }
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelMainColor = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading;
        ParkAndRideRouteSummarySelectedItemViewModel viewModelSelectedSummaryViewModelGetValue;
        GroupAdapter viewModelRouteSummaryListAdapter;
        // 0xd8 covers every bit that feeds values read from the view model: 0x80, view model 0x40,
        // isLoading 0x10 and selected summary 0x08. For example, if only isLoading changed,
        // dirtyFlags is 0x10: the adapter stays null, the summary branch is skipped, and later
        // only the loading view's visibility is written.
        if ((dirtyFlags & 0xd8L) != 0) {
            viewModelRouteSummaryListAdapter = (dirtyFlags & 0xc0L) != 0 && viewModel != null ? viewModel.getRouteSummaryListAdapter() : null;
            // 0xc8 means a full rebind, a new view model or a new selected summary.
            long selectedSummaryDirty = dirtyFlags & 0xc8L;
            if (selectedSummaryDirty != 0) {
                ObservableField viewModelSelectedSummaryViewModel;
                if (viewModel != null) {
                    viewModelSelectedSummaryViewModel = viewModel.getSelectedSummaryViewModel();
                }
                else {
                    viewModelSelectedSummaryViewModel = null;
                }
                // Local field 3; a new value in this ObservableField sets bit 0x08 and leads back
                // into this branch.
                updateRegistration(3, viewModelSelectedSummaryViewModel);
                if (viewModelSelectedSummaryViewModel != null) {
                    viewModelSelectedSummaryViewModelGetValue = (ParkAndRideRouteSummarySelectedItemViewModel) viewModelSelectedSummaryViewModel.get();
                }
                else {
                    viewModelSelectedSummaryViewModelGetValue = null;
                }
                TotalRoute viewModelSelectedSummaryViewModelTotalRoute;
                if (viewModelSelectedSummaryViewModelGetValue != null) {
                    viewModelSelectedSummaryViewModelTotalRoute = viewModelSelectedSummaryViewModelGetValue.getTotalRoute();
                }
                else {
                    viewModelSelectedSummaryViewModelTotalRoute = null;
                }
                // without a route the list keeps the plain route result height
                boolean viewModelSelectedSummaryViewModelNull = (viewModelSelectedSummaryViewModelTotalRoute != null ? viewModelSelectedSummaryViewModelTotalRoute.getRoute() : null) == null;
                if (selectedSummaryDirty != 0) {
                    if (viewModelSelectedSummaryViewModelNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                Resources resources;
                int heightRes;
                if (viewModelSelectedSummaryViewModelNull) {
                    resources = getRoot().getResources();
                    heightRes = R.dimen.route_result_summary_list_height;
                }
                else {
                    resources = getRoot().getResources();
                    heightRes = R.dimen.park_and_ride_summary_list_height;
                }
                // getDimension returns the value already converted to pixels as a float;
                // setHeightPx later applies it to the content root.
                contentHeight = resources.getDimension(heightRes);
            }
            else {
                contentHeight = 0f;
                viewModelSelectedSummaryViewModelGetValue = null;
            }
            // 0xd0 means a full rebind, a new view model or an isLoading change; with no view
            // model or no observable, false is used.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                else {
                    viewModelIsLoading = null;
                }
                // Local field 4, handled by onChangeViewModelIsLoading.
                updateRegistration(4, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelIsLoading.get();
                }
                else {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
                }
            }
            else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
            }
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
            viewModelSelectedSummaryViewModelGetValue = null;
            viewModelRouteSummaryListAdapter = null;
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            headerBinding.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.loadingView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ProgressBarBindings.setIndeterminateTint(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelMainColor);
        }
        // The height and the view model of the included content are set together, so the content
        // size follows whether the selection has a route.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewExtensionsKt.setHeightPx(contentBinding.getRoot(), contentHeight);
            contentBinding.setViewModel(viewModelSelectedSummaryViewModelGetValue);
        }
        // Only a full rebind or a new view model replaces the adapter, so loading or selection
        // changes do not reset the list.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.recyclerView.setAdapter(viewModelRouteSummaryListAdapter);
        }
        // The included bindings apply their own pending values after this binding has pushed new
        // values into them.
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        ParkAndRideViewModel viewModel = this.viewModel;
        // mCallback1 is the only click source here; the click does nothing until a view model has
        // been set.
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickBottomSheetHandle();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): included binding of local field 1
        flag 2 (0x4L): headerBinding
        flag 3 (0x8L): viewModel.selectedSummaryViewModel
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): dress-up main color
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ParkAndRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
