/*
 * Looks up the layout's views once at construction into a two-slot array, with slot 1 found by the
 * soldavio_container id, and passes slot 1 to ContainerBinding. No variables or observables are
 * bound. invalidateAll sets one dirty bit and requests a rebind, executeBindings only clears the
 * bits, and hasPendingBindings reports whether any bit is still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ContainerBinding;
import com.sysazo.local.navitimedrive.R;

public final class FragmentSoldavioBindingImpl extends ContainerBinding {
    
    /**
     * Maps a view id to its slot in the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
       viewIdToIndex.put(R.id.soldavio_container, 1); 
    }
    
    
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;
    
    public FragmentSoldavioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private FragmentSoldavioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        this.soldaVioContainer = (android.widget.FrameLayout) bindings[0];
        this.soldaVioContainer.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    
    public final android.widget.FrameLayout soldaVioContainer;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
