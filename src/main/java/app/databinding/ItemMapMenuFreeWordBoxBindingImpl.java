/*
 * Binds an int index onto the value TextView of the free-word box. setIndex stores the value, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under the lock and writes the text when either bit is set. The view with id
 * ic_mic is mapped as the inherited iconView and has nothing bound to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.navitimedrive.R;

public final class ItemMapMenuFreeWordBoxBindingImpl extends ItemMapMenuFreeWordBoxBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ic_mic is mapped to index 2 and becomes iconView; index 0 is the root LinearLayout and
        // index 1 the tagged TextView.
        sViewsWithIds.put(R.id.ic_mic, 2);
    }
    @NonNull
    public final android.widget.TextView valueText;

    public ItemMapMenuFreeWordBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemMapMenuFreeWordBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.valueText = (android.widget.TextView) bindings[1];
        this.valueText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask, so the first pass writes the text even before
                // setIndex, using an index of 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // index
        int index = mIndex;

        if ((dirtyFlags & 0x3L) != 0) {
            this.valueText.setText(index);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The (int) cast unboxes an Integer, so a null value throws NullPointerException and any
        // other type throws ClassCastException; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.index == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
