/*
 * Binds a layout whose root is a ConstraintLayout holding a RecyclerView, but declares no
 * variables: setVariable reports every id as set without storing anything, onFieldChange never
 * marks a change, and executeBindings only clears the dirty flag. The constructor maps the views
 * once, hands the RecyclerView to the superclass, tags the root with this binding and then calls
 * invalidateAll, which sets the one flag and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;

public final class PagerRouteDetailBindingImpl extends ContainerBinding {

    public static final SparseIntArray viewIdMap;
    
    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 of the mapped array goes to the view with this id and slot 0 holds the
        // ConstraintLayout, which is why mapBindings is given a count of 2.
        viewIdMap.put(R.id.route_detail, 1);
    }
    
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public PagerRouteDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // Views are mapped once, before the superclass is constructed
    private PagerRouteDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
