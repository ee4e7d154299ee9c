/*
 * Binds the compare toolbar: two image views get click listeners that pass back and help taps to
 * ParkAndRideCompareViewModel. The flags follow the mapping beside the field: 0x1 for a new view
 * model and 0x2 for full invalidation. executeBindings acts only on 0x2, so the listeners are
 * attached on the pass after invalidateAll. Setting a view model changes no view; onItemClick
 * instead reads the current view model when a tap happens.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.parkandride.routecomparetable.ParkAndRideCompareViewModel;
import app.listener2.ClickListener;

public final class ToolbarParkAndRideCompareBindingImpl extends ToolbarParkAndRideCompareBinding
    implements ClickListener.ClickCallback {

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ClickListener callback2;
    public final ClickListener callback1;

    public ToolbarParkAndRideCompareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Views come from mapBindings slots: 0 the root table layout, 1 imageOne, 2 imageTwo.
     */
    private ToolbarParkAndRideCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.tableLayout.setTag(null);
        this.imageOne = (ImageView) bindings[1];
        this.imageOne.setTag(null);
        this.imageTwo = (ImageView) bindings[2];
        this.imageTwo.setTag(null);
        // Attaches this binding to the root view under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        // Id 1 (callback1) goes to imageOne and triggers back; id 2 (callback2) goes to imageTwo
        // and triggers help.
        this.callback2 = new ClickListener(this, 2);
        this.callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void setViewModel(ParkAndRideCompareViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded but never tested in executeBindings. The new view model takes
            // effect at the next tap, because onItemClick reads the field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public void onItemClick(int childViewId, View callbackArg0) {
            // Reads the field once, so the null check and the call use the same object.
            ParkAndRideCompareViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
        // Ids other than 1 and 2 do nothing, and a null view model also ignores the tap.
        switch (childViewId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickHelp();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both listeners are attached only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageOne.setOnClickListener(this.callback1);
            this.imageTwo.setOnClickListener(this.callback2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only the viewModel id and returns false for any other. A value of another type
        // fails at the cast.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkAndRideCompareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
