/*
 * Binds a position and a title to a count text and a label text inside a root LinearLayout.
 * setPosition sets dirty bit 0x1, setTitle sets 0x2 and invalidateAll sets 0x4, and each of them
 * requests a rebind. executeBindings then writes the count for bit 0x1 or 0x4 and the label for
 * bit 0x2 or 0x4. Because of these masks, changing one value leaves the other view untouched.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class ItemCategoryResultFilterConditionBindingImpl extends ItemCategoryResultFilterConditionBinding {

    /**
     * Bit 0x1 is position, 0x2 is title and 0x4 is a full refresh.
     */
    public long dirtyFlags;
    public final TextView countText;
    public final TextView labelText;

    public ItemCategoryResultFilterConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the count text and 2 the
        // label text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are mapped once and then handed to the superclass
    private ItemCategoryResultFilterConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Every bit starts set, and invalidateAll at the end of the constructor narrows the flags
        // to 0x4.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        countText = (TextView) bindings[1];
        countText.setTag(null);
        labelText = (TextView) bindings[2];
        labelText.setTag(null);

        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter called mid-pass triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxPosition = position;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTitle = title;
        // 0x5 is position (1) or full refresh (4); example: after only setTitle the flags are 2,
        // and 2 & 0x5 is 0, so the count is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            this.countText.setText(androidxDatabindingViewDataBindingSafeUnboxPosition);
        }
        // 0x6 is title (2) or full refresh (4); a null title is passed to the adapter as null.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, androidxDatabindingViewDataBindingSafeUnboxTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which both masks in executeBindings match.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.position == variableId) {
            // Casting to Integer and unboxing to int means a null value throws
            // NullPointerException.
            setPosition((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
