/*
 * Binds the primary and secondary strings to two text views inside a linear-layout row. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later snapshots
 * and clears the bits under the lock and updates only the views whose bits are set. The
 * constructor maps three views, tags the root with this binding and starts with a full
 * invalidation, so the first pass fills both views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemAccountInfoBindingImpl extends ItemAccountInfoBinding {

    public final TextView mboundView1;
    public final TextView mboundView2;
    /**
     * Bit 0x1 marks secondaryText, 0x2 primaryText and 0x4 a full refresh; starting at -1 sets
     * every bit until invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots: the root layout at 0 and the two text views at 1 and 2, with no
        // include layouts or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the refresh bit is set, but 0x4 falls inside both masks in executeBindings (0x6
            // and 0x5), so both text views are rewritten.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setSecondaryText(String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the same lock the setters use means a setter running
            // during binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondaryText = this.secondaryText;
        String primaryText = this.primaryText;

        // 0x6 is the primaryText bit or the refresh bit; after only setSecondaryText the flags are
        // 0x1, so this view is skipped and only the second one updates.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, primaryText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, secondaryText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left alone and reported as not set by returning false.
        if (com.sysazo.local.navitimedrive.BR.primaryText == variableId) {
            setPrimaryText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondaryText == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
