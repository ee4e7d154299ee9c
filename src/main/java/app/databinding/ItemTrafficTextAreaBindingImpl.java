/*
 * Writes the bound string into the single text view of its layout. setText stores the value, sets
 * bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings clears the flags
 * under the lock and rewrites the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.navitimedrive.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemTrafficTextAreaBindingImpl extends ItemTrafficTextAreaBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The disclosure view has an id but no binding expression, so it is mapped by id into slot
        // 2.
        sViewsWithIds.put(R.id.disclosure, 2);
    }


    public ItemTrafficTextAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root ConstraintLayout, 1 the text view and 2 the
        // disclosure image.
        this(bindingComponent, root, ItemTrafficTextAreaBindingImpl.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTrafficTextAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root, (TextView) objectArray[1]);
        // This is set after super returns, and invalidateAll below then replaces it with 2.
        this.mDirtyFlags = -1L;
        ImageView disclosure = (ImageView) objectArray[2];
        ConstraintLayout rootLayout = (ConstraintLayout) objectArray[0];
        rootLayout.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            // The OR is done under the lock so it cannot be lost against the read-and-clear in
            // executeBindings.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // For example, after invalidateAll followed by setText the flags are 3. Both bits are
            // taken at once and the text is written a single time.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.mText;
        // Both a new text and a full invalidation write the text. A null text is passed through to
        // ItemSpotDetailDiscountParkingParentSpotBindingImpl.setText.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the text id is accepted. Anything else returns false, and a non-String value fails
        // the cast.
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
