/*
 * Fills a sample traffic row with fixed content. The first text gets a distance of 1000 with the
 * jam suffix, and the second gets a duration of 180 with the time prefix, each written by the
 * text-view helpers. There are no variables or observed fields. After construction the only bit
 * set is the full-rebind bit 2 from invalidateAll, so executeBindings does its work once per
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.sysazo.local.navitimedrive.R;
import app.adapters.TextViewExtKt;

public final class ItemMapMenuTrafficSampleBindingImpl extends ItemMapMenuTrafficSampleBinding  {

    /**
     * Views with these two ids fill slots 3 and 4 of the bindings array, and no field holds them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navi_footer_traffic_name, 3);
        sViewsWithIds.put(R.id.navi_footer_traffic_icon, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ItemMapMenuTrafficSampleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root layout, 1 and 2 are the text views, and 3 and 4 come
        // from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemMapMenuTrafficSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, and every report returns false, so none leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x3 is met by bit 2, so the root's click listener is cleared on each full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The sample values are constants, so only a full rebind writes them again.
            TextViewExtKt.setDistanceWithSuffix(this.firstText, Integer.valueOf(1000), firstText.getResources().getString(R.string.map_menu_traffic_distance_suffix_jam));
            TextViewExtKt.setDuration(this.secondText, Integer.valueOf(180), secondText.getResources().getString(R.string.map_menu_traffic_time_prefix), null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }
}
