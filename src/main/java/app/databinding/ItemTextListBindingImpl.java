/*
 * Binds a two-text row: text goes to textView2 with a visibility flag that is false for null or
 * empty text, and index goes to textView1. setText sets bit 0x1, setIndex 0x2 and invalidateAll
 * 0x4. executeBindings takes and clears the bits under the lock, then redoes textView2 on 0x5 and
 * textView1 on 0x6.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ViewExtensionsKt;

public final class ItemTextListBindingImpl extends ItemTextListBinding {

    public long mDirtyFlags = -1L;

    public ItemTextListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemTextListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as textView1 and slot 1 as textView2; slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.textView2.setTag(null);
        this.textView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x4 lies in both masks of executeBindings, so the first pass sets both views.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        requestRebind();
    }
    @Override
    public final void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        requestRebind();
    }

    /**
     * No observables are registered, so field changes never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mText = this.text;
        int mIndex = this.index;
        boolean textNotEmpty = false;
        long textFlags = dirtyFlags & 0x5L;
        if (textFlags != 0) {
            // For example, text "" or null gives false for textView2's flag, while "A" gives true.
            textNotEmpty = !TextUtils.isEmpty(mText);
        }
        long indexFlags = dirtyFlags & 0x6L;
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.textView2, mText);
            ViewExtensionsKt.setVisibleIf(this.textView2, textNotEmpty);
        }
        if (indexFlags != 0) {
            // mIndex is passed to TextView.setText(int), i.e. as a string resource id
            this.textView1.setText(mIndex);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.index == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
