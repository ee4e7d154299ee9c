/*
 * Binds the collapsed park-and-ride route row. setViewModel, setExpanded and changes to the
 * model's isSelected LiveData each set a dirty bit and request a rebind. executeBindings uses
 * those bits to decide which view updates to run: it shows or hides the layout from expanded, and
 * colours its background from isSelected. A click on the layout comes back through onClick and is
 * forwarded to the view model's onClickList.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public final class ItemRouteResultParkAndRideClosedBindingImpl extends ItemRouteResultParkAndRideClosedBinding implements callback.ClickListener.ClickHandler {

    /**
     * Gives route_number slot 1 in the mapped array; slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.route_number, 1);
    }
    /**
     * Created with source id 1; onClick does not look at the id, so every click on the layout is
     * handled the same way.
     */
    public final callback.ClickListener mErrorDetailPaddingCallback0;

    @Override
    public final void setViewModel(com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new model recomputes the background and re-reads
            // isSelected.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }
    @Override
    public final void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so changing expanded updates visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(330);
        requestRebind();
    }
    public ItemRouteResultParkAndRideClosedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout and the route_number view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemRouteResultParkAndRideClosedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.layout.setTag(null);
        root.setTag(app.BR.dataBinding, this);
        // The listener exists before invalidateAll, so the first pass, which runs the 0x8 branch,
        // can attach it.
        mErrorDetailPaddingCallback0 = new callback.ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Only local field 0, the isSelected LiveData, is observed; other ids return false.
        switch (variableId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works on one consistent snapshot.
        boolean expanded = this.expanded;
        com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel viewModel = this.viewModel;
        int backgroundColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelected = null;
        java.lang.Boolean viewModelIsSelectedValue = null;
        boolean selected = false;

        // Mask 0xd is isSelected (0x1), viewModel (0x4) and full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelIsSelected = viewModel.isSelected();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A null LiveData, such as when there is no model, drops the earlier registration
                // instead of keeping an old model's LiveData observed.
                updateLiveDataRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    viewModelIsSelectedValue = viewModelIsSelected.getValue();
                }


                // A null value, whether from no model or an unset LiveData, unboxes to false, so
                // the row falls back to the gray background.
                selected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the selected route gets the normal background, the others a gray one
                backgroundColor = selected ? androidx.databinding.ViewDataBinding.getColorFromResource(layout, R.color.contents_background) : androidx.databinding.ViewDataBinding.getColorFromResource(layout, R.color.contents_background_gray);
        }
        // Only a full invalidate carries 0x8, so the click listener is attached on the first pass
        // and after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layout.setOnClickListener(mErrorDetailPaddingCallback0);
        }
        // Mask 0xa is expanded (0x2) plus full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            app.adapters.ViewExtensionsKt.setVisibleIf(this.layout, expanded);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.adapters.ViewExtensionsKt.setBackgroundColor(this.layout, backgroundColor);
        }
    }
    @Override
    public final void onClick(int callbackArg0, android.view.View callbackArg1) {
        // The model is read when the click happens, so a model set later is the one notified; with
        // no model the click does nothing.
        com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel) != null;
        if (viewModelNotNull) {
            viewModel.onClickList();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for unknown ids. A null value for expanded throws when the Boolean is
        // unboxed for setExpanded.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
