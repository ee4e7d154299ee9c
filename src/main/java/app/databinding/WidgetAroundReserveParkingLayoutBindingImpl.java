/*
 * Binds the root LinearLayout, the TabLayout and the ViewPager2 to the enabled value using a
 * dirty-bit scheme. setEnabled and invalidateAll set bits under the object lock and call
 * requestRebind. A later executeBindings reads and clears the bits in one locked step, then runs
 * only the work those bits select. Bit 2 (the full invalidate) installs the page transformer, and
 * bit 1 or bit 2 shows or hides the root from enabled. setVariable routes the generic variable id
 * to setEnabled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.R;

import app.adapters.ViewExtensionsKt;
import app.adapters.ViewPagerSetupKt;
import viewtags.BindingTags;

public final class WidgetAroundReserveParkingLayoutBindingImpl extends WidgetAroundReserveParkingLayoutBinding {

    /**
     * Puts the indicator view's id at slot 2 of the array that mapBindings builds, so that view
     * lands where the constructor casts it to TabLayout.
     */
    @Nullable
    public static final SparseIntArray indicatorIds;

    @NonNull
    public final LinearLayout root;
    public long dirtyFlags;

    public WidgetAroundReserveParkingLayoutBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree into a 3-slot array: slot 0 is the root, slot 1 the
        // pager, and slot 2 the indicator found through indicatorIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, indicatorIds));
    }

    private WidgetAroundReserveParkingLayoutBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (TabLayout) views[2], (ViewPager2) views[1]);
        // Starts with every bit set; invalidateAll below narrows the flags to bit 2 before the
        // first pass.
        this.dirtyFlags = -1L;
        this.pager.setTag(null);
        this.root = (LinearLayout) views[0];
        this.root.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    static {
        indicatorIds = new SparseIntArray();
        indicatorIds.put(R.id.around_reserve_parking_indicator, 2);
    }

    @Override
    public void setEnabled(@Nullable Boolean value) {
        this.enabled = value;
        synchronized (this) {
            // Bit 1 marks enabled as dirty, so the next pass re-runs only the visibility step.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        // requestRebind schedules the pass that ends in executeBindings, so several setter calls
        // before that pass collapse into one update.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        Boolean value;

        synchronized (this) {
            // Reading and clearing inside one lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        value = this.enabled;

        // Example: after setEnabled alone, flags is 1, so visibility is updated and the
        // transformer is skipped. After invalidateAll, flags is 2 and both steps run.
        long visibilityDirty = flags & 3;
        if ((flags & 2) != 0L) {
            ViewPagerSetupKt.setupPageTransformer(this.pager);
        }

        if (visibilityDirty != 0L) {
            ViewExtensionsKt.setVisibleIf(this.root, value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; bit 2 alone already selects every step in
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
