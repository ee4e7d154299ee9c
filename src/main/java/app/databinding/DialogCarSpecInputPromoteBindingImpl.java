/*
 * Concrete binding for the prompt dialog. It only maps views and has no variables, so
 * executeBindings just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

import viewtags.BindingTags;

public final class DialogCarSpecInputPromoteBindingImpl extends DialogCarSpecInputPromoteBinding {

    /**
     * Maps the check box's id to slot 1, so mapBindings places the check box at bindings[1] even
     * though no binding expression refers to it; the root goes to slot 0.
     */
    public static final SparseIntArray NONE = new SparseIntArray();
    static {
        NONE.put(R.id.is_never_show_check_box, 1);
    }

    public long dirtyFlags = -1L;

    public DialogCarSpecInputPromoteBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 2 slots: 0 for the root LinearLayout and 1 for the check box found by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, NONE));
    }

    private DialogCarSpecInputPromoteBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[1]);
        final LinearLayout neverShowCheckBoxLayout = (LinearLayout) bindings[0];
        neverShowCheckBoxLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One pass is pending after construction or a full invalidation; that pass updates no
            // view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts any id without storing anything.
        return variableSet;
    }
}
