/*
 * Binds a layout whose root ConstraintLayout holds one included 3D intersection view: the view
 * model goes to the include's intersection state and the Boolean flag drives the root's
 * visibility. Setters store a value, OR a bit into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, runs only the blocks whose
 * mask matches, and then executes the include's own pending bindings. Bits: 0x1 include changed,
 * 0x2 view model, 0x4 flag, 0x8 full invalidation.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import app.guidance3.GuideImageSourceTarget;

public final class LayoutAfterTollgateBindingImpl extends LayoutAfterTollgateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two binding slots: slot 0 is the root ConstraintLayout and slot 1 receives the inflated
        // widget_3d_intersection_view include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[]{"widget_3d_intersection_view"},
            new int[]{1},
            new int[]{R.layout.widget_3d_intersection_view});
    }

    @Override
    public final void setViewModel(GuideImageSourceTarget ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setFlag(Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with exactly 0x8,
     * so the first pass runs every block once.
     */
    public long dirtyFlags = -1L;

    public LayoutAfterTollgateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private LayoutAfterTollgateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (Widget3dIntersectionViewBinding) bindings[1]
            );
        this.mLayout.setTag(null);
        setContainedBinding(this.mInclude);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        mInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMInclude((Widget3dIntersectionViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the include as a whole, marks bit 0x1. No block in
     * executeBindings reads that bit, so it only keeps the binding pending until the include is
     * re-executed.
     */
    private boolean onChangeMInclude(Widget3dIntersectionViewBinding MInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit again, and that value is handled on the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideImageSourceTarget viewModel = mViewModel;
        Boolean flag = mFlag;

        // Mask 0xc is the flag or a full invalidation. For example, after setFlag(false) only 0x4
        // is set, so just the root's visibility is updated.
        if ((dirtyFlags & 0xcL) != 0) {

            app.adapters.ViewExtensionsKt.setVisibleIf(this.mLayout, flag);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mInclude.setVisible(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mInclude.setIntersectionState(viewModel);
        }
        executeBindingsOn(this.mInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((GuideImageSourceTarget) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
