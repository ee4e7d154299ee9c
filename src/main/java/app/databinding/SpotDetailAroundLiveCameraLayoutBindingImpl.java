/*
 * Resolves the layout's views from the inflated root, tags itself on that root, and applies a
 * single binding: a page transformer on the pager. It keeps one dirty bit. invalidateAll sets the
 * bit and requests a rebind, and executeBindings clears it under the lock before acting, so the
 * transformer is applied once per invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.ViewPagerSetupKt;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.R;

import viewtags.BindingTags;

public final class SpotDetailAroundLiveCameraLayoutBindingImpl extends SpotDetailAroundLiveCameraLayoutBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The indicator has an id but no binding tag, so this map lets mapBindings put it in slot
        // 2 of the three-slot array.
        VIEW_ID_MAP.put(R.id.spot_detail_around_live_camera_indicator, 2);
    }

    public SpotDetailAroundLiveCameraLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_ID_MAP));
    }

    private SpotDetailAroundLiveCameraLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TabLayout) bindings[2], (ViewPager2) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.liveCameraListRecyclerView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // invalidateAll replaces the -1 set above with bit 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1, so setupPageTransformer runs after construction and after
        // each later full invalidation, never because data changed.
        if ((flags & 1) != 0) {
            ViewPagerSetupKt.setupPageTransformer(this.liveCameraListRecyclerView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }
}
