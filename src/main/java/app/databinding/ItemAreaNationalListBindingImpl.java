/*
 * Binds a row whose ImageView visibility follows flag. setFlag sets bit 1 of mDirtyFlags and
 * invalidateAll sets bit 2, and each requests a rebind. executeBindings takes and clears the bits
 * under the lock and applies visibility when either bit is present.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.adapters.ViewExtensionsKt;

public final class ItemAreaNationalListBindingImpl extends app.databinding.ItemAreaNationalListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists views found by resource id rather than by binding tag. search_list_title goes into
        // slot 2 of the array that mapBindings fills.
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.search_list_title, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView1;

    public ItemAreaNationalListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // There are three slots: 0 is the ConstraintLayout, 1 is the ImageView and 2 is the title
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemAreaNationalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        android.widget.TextView searchListTitle = (android.widget.TextView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return the binding from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFlag(boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change dirties this binding.
        switch (localFieldId) {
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
        boolean flag = false;

        flag = this.flag;
        // Mask 3 matches either bit. A value of 2 after invalidateAll or 1 after setFlag both
        // refresh visibility from the current flag.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.mboundView1, flag);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.flag == variableId) {
            // Casting Object to boolean unboxes a Boolean: null throws NullPointerException and
            // other types throw ClassCastException.
            setFlag((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
