/*
 * Drives the visibility of a single image view from a selected flag. setSelected stores the flag,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2, and executeBindings passes the
 * current flag to setVisibleIf whenever either bit is set.
 */
package app.databinding;

import viewtags.BindingTags;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.adapters.ViewExtensionsKt;

public final class ItemCategoryFreewordFilterNothingCategoryBindingImpl extends ItemCategoryFreewordFilterNothingCategoryBinding {

    public long mDirtyFlags = -1L;

    public ItemCategoryFreewordFilterNothingCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 the image whose
        // visibility is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCategoryFreewordFilterNothingCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored on the root view under viewtags.BindingTags.dataBinding rather
        // than the library's own id.
        root.setTag(viewtags.BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 2, which the 0x3 mask in executeBindings treats as a
                // reason to rebind.
                mDirtyFlags = 2;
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
        return false;
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent setSelected from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;

        // Example: after setSelected(true) the flags are 1, so 1 & 0x3 is non-zero and the image
        // receives true.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensionsKt.setVisibleIf(this.imageView, selected);
        }
    }

    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            // The cast unboxes the argument, so a null value throws NullPointerException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
