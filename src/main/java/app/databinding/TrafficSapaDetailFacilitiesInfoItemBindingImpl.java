/*
 * Concrete binding for a layout with no bound variables. It maps two views, tags itself on the
 * root and keeps a single dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it, so no view is changed after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

import viewtags.BindingTags;

public final class TrafficSapaDetailFacilitiesInfoItemBindingImpl extends TrafficSapaDetailFacilitiesInfoItemBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // The Flow takes index 1 of the two-slot array, and index 0 is the root ConstraintLayout.
        viewIdToIndex.put(R.id.traffic_sapa_facilities_flow, 1);
    }

    public long dirtyFlags;

    public TrafficSapaDetailFacilitiesInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private TrafficSapaDetailFacilitiesInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (Flow) bindings[1]);
        // All bits start set, and invalidateAll below then narrows the flags to 1.
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Storing the binding on the root under this tag key lets it be found from the view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind and hasPendingBindings
            // turns false.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }
}
