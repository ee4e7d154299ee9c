/*
 * Binds an enabled flag, a list of index labels and an index callback to a FrameLayout holding a
 * ListIndex view. Each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then toggles the frame's visibility from enabled and hands the labels and callback together to
 * ListIndexKt.setListIndex. Nothing is observed, so only the setters and invalidateAll start a
 * refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.widget.listindex.ListIndex;
import com.sysazo.local.navitimedrive.presentation.widget.listindex.ListIndexCallback;
import com.sysazo.local.navitimedrive.presentation.widget.listindex.ListIndexKt;

import java.util.List;
import app.adapters.ViewExtensionsKt;

public final class ListIndexBindingImpl extends ListIndexBinding {

    // views
    public final FrameLayout frameLayout;
    
    public final ListIndex listIndex;

    public ListIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.listIndex = (ListIndex) bindings[1];
        this.listIndex.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which passes both masks, so the next pass
                // applies every input.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public final void setIndexLabels(List<String> indexLabels) {
        this.indexLabels = indexLabels;
        synchronized(this) {
            // Bit 0x2 passes mask 0xe, so new labels also re-send the current callback to
            // setListIndex.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public final void setIndexCallback(ListIndexCallback indexCallback) {
        this.indexCallback = indexCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, and this returns false, so it never schedules a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock; bits set while this runs stay for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        List<String> indexLabels = this.indexLabels;
        ListIndexCallback indexCallback = this.indexCallback;

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 covers an enabled change or a full refresh. Example: setEnabled gives 0x1,
            // and 0x1 & 0x9 = 1, so visibility updates, while 0x1 & 0xe = 0 leaves the index
            // untouched.
            ViewExtensionsKt.setVisibleIf(this.frameLayout, enabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Labels and callback go in one call, so a change to either passes both current
            // values, null ones included.
            ListIndexKt.setListIndex(this.listIndex, indexLabels, indexCallback);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): indexLabels
        flag 2 (0x4L): indexCallback
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only enabled, indexLabels and indexCallback are accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.indexLabels == variableId) {
            setIndexLabels((List<String>) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.indexCallback == variableId) {
            setIndexCallback((ListIndexCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
