/*
 * Binds a switch layout that has no variables. The constructor maps two views, clears the root's
 * tag, registers itself on the root and invalidates. executeBindings only clears the dirty flag,
 * so a pass sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.navitimedrive.R;

public final class DiscountParkingSwitchOffBindingImpl extends DiscountParkingSwitchOffBinding {

    public static final SparseIntArray sViewsWithIds;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The thumb image is found by id into slot 1; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.switch_thumb, 1);
    }

    public DiscountParkingSwitchOffBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DiscountParkingSwitchOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        final ImageView switchThumb = (ImageView) bindings[1];
        final ConstraintLayout thumbSwitch = (ConstraintLayout) bindings[0];

        thumbSwitch.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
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
            // Bit 1 is the only flag. It makes hasPendingBindings report work until the first pass
            // runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so the pass only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
