/*
 * Binds a fixed around-spot search row with no variables. The constructor maps the root layout and
 * two icons, and the only state is a dirty flag that a binding pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public final class ItemMapMenuAroundSpotSearchBindingImpl extends ItemMapMenuAroundSpotSearchBinding {

    public static final SparseIntArray VIEW_IDS_WITH_IDS;

    static {
        // Views found by id go to the array indexes given here, 1 and 2; index 0 is the root
        // layout.
        VIEW_IDS_WITH_IDS = new SparseIntArray();
        VIEW_IDS_WITH_IDS.put(R.id.ic_around_spot_search, 1);
        VIEW_IDS_WITH_IDS.put(R.id.ic_around_spot_chevron, 2);
    }

    public long dirtyFlags = -1L;

    public ItemMapMenuAroundSpotSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS_WITH_IDS);
        ImageView chevron = (ImageView) bindings[2];
        ImageView search = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 so one pass is pending, although that pass writes nothing.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to write, the pass only clears the flag so hasPendingBindings returns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
