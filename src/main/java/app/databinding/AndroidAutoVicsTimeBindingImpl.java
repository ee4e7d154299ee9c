/*
 * Binds the vics time layout: mapping yields the root ConstraintLayout in slot 0 and the label,
 * found by its id, in slot 1. Only the label goes to the base class, and the root is used just to
 * clear its tag. With no variables, executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public final class AndroidAutoVicsTimeBindingImpl extends AndroidAutoVicsTimeBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.vics_overlay_text, 1);
    }

    public long mDirtyFlags = -1L;

    public AndroidAutoVicsTimeBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, null, VIEWS_WITH_IDS));
    }

    private AndroidAutoVicsTimeBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root,
                (TextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores the binding on the root under the data binding tag key, read here from the app's
        // resource class.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag is 0, meaning no pass is pending.
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1L;
        }

        super.requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
