/*
 * Binds the vehicle edit-top screen: a toolbar, four item sections inside a list container, a
 * progress overlay and an action button. Bit 0x10 from setViewModel and bit 0x20 from
 * invalidateAll hand the view model to the toolbar and all four sections. Bit 0x8 from the search
 * status shows the overlay while loading, and bit 0x2 from the theme's main button drawable sets
 * the button background. A full invalidate also writes the toolbar title and attaches the single
 * click listener, which forwards to onClickRegister. Lifecycle, invalidate, pending checks and
 * executeBindings all walk the same six child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;
import widget.WidgetProgressOverViewBindingImpl;

public final class FragmentVehicleRegisterEditTopBindingImpl extends FragmentVehicleRegisterEditTopBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final WidgetProgressOverViewBindingImpl progressBinding;
    @NonNull
    public final ItemVehicleRegisterEditCardBinding cardBinding;
    @NonNull
    public final ItemVehicleRegisterEditTopDetailInfoBinding detailInfoBinding;
    @NonNull
    public final ItemVehicleRegisterEditTopRouteRelatedInfoBinding routeRelatedInfoBinding;
    @Nullable
    public final ClickListener mCallback1;
    /**
     * Bits: 0x1 toolbar, 0x2 main button drawable, 0x4 car info, 0x8 search status, 0x10 view
     * model, 0x20 full invalidate. The field starts with all bits set until the constructor's
     * invalidateAll replaces them.
     */
    public long dirtyFlags = -1L;

    static {
        // Ten slots: the root (0) includes the toolbar (3) and progress overlay (8), and the
        // linear container (1) includes card (4), car info (5), detail (6) and route info (7).
        // Slot 2 is the action button and slot 9 the scroll list.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar", "widget_progress_over_view"},
                new int[]{3, 8},
                new int[]{
                        R.layout.toolbar,
                        R.layout.widget_progress_over_view
                }
        );
        sIncludes.setIncludes(
                1,
                new String[]{"item_vehicle_register_edit_card", "item_vehicle_register_edit_top_car_info", "item_vehicle_register_edit_top_detail_info", "item_vehicle_register_edit_top_route_related_info"},
                new int[]{4, 5, 6, 7},
                new int[]{
                        R.layout.item_vehicle_register_edit_card,
                        R.layout.item_vehicle_register_edit_top_car_info,
                        R.layout.item_vehicle_register_edit_top_detail_info,
                        R.layout.item_vehicle_register_edit_top_route_related_info
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_list, 9);
    }

    public FragmentVehicleRegisterEditTopBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentVehicleRegisterEditTopBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // These three fields are set by the superclass; the contained-binding checks below on
        // includedBinding and toolbarBinding read them from there.
        super(bindingComponent, root, ((app.databinding.ItemVehicleRegisterEditTopCarInfoBinding) bindings[5])
                , ((ToolbarBinding) bindings[3])
                , ((android.widget.Button) bindings[2])
        );
        ScrollView scrollList = (ScrollView) bindings[9];
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progressBinding = ((WidgetProgressOverViewBindingImpl) bindings[8]);
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.cardBinding = ((app.databinding.ItemVehicleRegisterEditCardBinding) bindings[4]);
        if (this.cardBinding != null) {
            setContainedBinding(this.cardBinding);
        }
        this.detailInfoBinding = ((app.databinding.ItemVehicleRegisterEditTopDetailInfoBinding) bindings[6]);
        if (this.detailInfoBinding != null) {
            setContainedBinding(this.detailInfoBinding);
        }
        this.routeRelatedInfoBinding = ((app.databinding.ItemVehicleRegisterEditTopRouteRelatedInfoBinding) bindings[7]);
        if (this.routeRelatedInfoBinding != null) {
            setContainedBinding(this.routeRelatedInfoBinding);
        }
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        this.actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is not checked by onClick, which treats every click the same.
        mCallback1 = new ClickListener(this, 1);
        // Sets 0x20 so the first pass reads every source and writes every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        if (detailInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (routeRelatedInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeSyviNexColorsCommonMainButton((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2:
                return onChangeCarInfoBinding((app.databinding.ItemVehicleRegisterEditTopCarInfoBinding) object, fieldId);
            case 3:
                return onChangeViewModelSearchStatus((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSyviNexColorsCommonMainButton(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> syviNexColorsCommonMainButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCarInfoBinding(ItemVehicleRegisterEditTopCarInfoBinding CarInfoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchStatus(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus> viewModelSearchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        cardBinding.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        detailInfoBinding.setLifecycleOwner(lifecycleOwner);
        routeRelatedInfoBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Bits are taken and cleared under the lock, so changes during this pass land in the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel viewModel = this.viewModel;
        com.sysazo.local.navitimedrive.data.SearchStatus viewModelSearchStatusGet = null;
        androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus> viewModelSearchStatus = null;
        boolean viewModelSearchStatusGetEqualsLoading = false;
        SyviNexResource.Colors syviNexColors = null;
        SyviNexResource.Colors.Common syviNexColorsCommon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> syviNexColorsCommonMainButton = null;
        android.graphics.drawable.Drawable syviNexColorsCommonMainButtonGet = null;

        // 0x22 reads the drawable on a theme change or full invalidate; a missing colors object,
        // common section or field leaves the drawable null.
        if ((dirtyFlags & 0x22L) != 0) {

            // read syviNexColors.common.mainButton.get()
            syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColors != null) {
                syviNexColorsCommon = syviNexColors.getCommon();
            }
            if (syviNexColorsCommon != null) {
                syviNexColorsCommonMainButton = syviNexColorsCommon.getMainButton();
            }
            // Moves the slot 1 listener to the current drawable field, so later changes to it set
            // 0x2.
            updateRegistration(1, syviNexColorsCommonMainButton);
            if (syviNexColorsCommonMainButton != null) {
                syviNexColorsCommonMainButtonGet = syviNexColorsCommonMainButton.get();
            }
        }
        // 0x38 covers a status change, a new view model and a full invalidate, since a new view
        // model brings a different status field.
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
                // read viewModel.searchStatus
                viewModelSearchStatus = viewModel.getSearchStatus();
            }
            // Re-registering slot 3 makes later status changes set 0x8; with no view model the
            // slot is cleared.
            updateRegistration(3, viewModelSearchStatus);


            if (viewModelSearchStatus != null) {
                // read viewModel.searchStatus.get()
                viewModelSearchStatusGet = viewModelSearchStatus.get();
            }


            // Example: the status becomes Loading and 0x8 is set, so the comparison is true and
            // setLoading(true) runs below; a null view model or null status yields false.
            viewModelSearchStatusGetEqualsLoading = (viewModelSearchStatusGet) == (SearchStatus.Loading);
        }
        // Only a new view model or a full invalidate reassigns the children; status and color
        // changes skip this.
        if ((dirtyFlags & 0x30L) != 0) {




            cardBinding.setViewModel(viewModel);
            detailInfoBinding.setViewModel(viewModel);
            routeRelatedInfoBinding.setViewModel(viewModel);
            this.includedBinding.setViewModel(viewModel);
            toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBinding.setLoading(viewModelSearchStatusGetEqualsLoading);
        }
        // Title text and the click listener depend on nothing observable, so only a full
        // invalidate writes them.
        if ((dirtyFlags & 0x20L) != 0) {

            RouteGuideMessages.setTextFromResource(getRoot(), R.string.vehicle_register_edit_top_title, this.toolbarBinding);
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null drawable from the read above is passed straight to setBackground.
            this.actionButton.setBackground(syviNexColorsCommonMainButtonGet);
        }
        // Children run after their inputs are set in this pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(cardBinding);
        executeBindingsOn(this.includedBinding);
        executeBindingsOn(detailInfoBinding);
        executeBindingsOn(routeRelatedInfoBinding);
        executeBindingsOn(progressBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        cardBinding.invalidateAll();
        this.includedBinding.invalidateAll();
        detailInfoBinding.invalidateAll();
        routeRelatedInfoBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickRegister();
        }
    }

    @Override
    public final void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
