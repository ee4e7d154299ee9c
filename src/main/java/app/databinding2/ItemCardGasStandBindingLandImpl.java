/*
 * Binds the gas stand card for a second layout with the same slot map, include and dirty-bit
 * scheme as ItemCardGasStandBindingImpl. Each setter writes one field and sets the bit of that
 * field, not of the setter's name, so the bit follows the stored value through executeBindings:
 * hint 0x10, priority 0x20, count 0x2, price 0x8, title 0x4, label 0x40, subtitle 0x80.
 * invalidateAll sets 0x100, which is in every mask, and changes in the included binding set 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;

/**
 * Setter names do not match the fields they store. setTitle goes to titleView text, setPrice to
 * subtitleView's int value, and setLabel to priceView text. setSubtitle goes to unitView text,
 * setPriority to unitView's left icon (the fuel type's), setHint to extraView text, and setCount to iconView's
 * image and visibility.
 */
public final class ItemCardGasStandBindingLandImpl extends ItemCardGasStandBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Overwritten to 256 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;

    static {
        // Ten slots: the ConstraintLayout at slot 1 holds the quick_route_search_btn include,
        // bound at slot 8, and gas_stand_price_unit is found by id at slot 9.
        sIncludes.setIncludes(1, new String[]{ "quick_route_search_btn" }, new int[]{ 8 }, new int[]{ R.layout.quick_route_search_btn });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gas_stand_price_unit, 9);
    }

    public ItemCardGasStandBindingLandImpl(DataBindingComponent dataBindingComp, View root) {
        this(dataBindingComp, root, ViewDataBinding.mapBindings(dataBindingComp, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCardGasStandBindingLandImpl(DataBindingComponent dataBindingComp, View root, Object[] objects) {
        // Slots 6, 7, 3, 4, 5, 2 and 8 fill titleView, subtitleView, priceView, unitView,
        // extraView, iconView and contentInfo.
        super(dataBindingComp, root, (TextView) objects[6], (TextView) objects[7], (TextView) objects[3],
                (TextView) objects[4], (TextView) objects[5], (ImageView) objects[2], (QuickRouteSearchBtnBinding) objects[8]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.unitView.setTag(null);
        this.extraView.setTag(null);
        this.rootFrame = (FrameLayout) objects[0];
        this.rootFrame.setTag(null);
        final ConstraintLayout contentLayout = (ConstraintLayout) objects[1];
        contentLayout.setTag(null);
        this.iconView.setTag(null);
        setContainedBinding(this.contentInfo);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so the first pass, driven by bit 0x100, writes every view.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldFlag) {
        switch (fieldId) {
            // Field 0 is the included contentInfo binding; any other local field id is ignored.
            case 0: { return this.onChangeContentInfo(data, fieldFlag);
            }
            default: { return false; }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) { super.setLifecycleOwner(lifecycleOwner); this.contentInfo.setLifecycleOwner(lifecycleOwner); }

    /**
     * Only field id 0 marks bit 0x1. That bit is in no mask, so it only leads to the pass
     * re-running contentInfo.
     */
    private boolean onChangeContentInfo(final Object o, final int n) { if (n == 0) { synchronized (this) { dirtyFlags |= 0x1L; } return true; } return false; }

    @Override
    public final void setTitle(@Nullable String hint) { this.hint = hint; synchronized (this) { dirtyFlags |= 0x10L; } this.notifyPropertyChanged(3); this.requestRebind(); }

    @Override
    public final void setSubtitle(@Nullable String subtitle) { this.subtitle = subtitle; synchronized (this) { dirtyFlags |= 0x80L; } this.notifyPropertyChanged(239); this.requestRebind(); }

    @Override
    public final void setPrice(int priority) { this.priority = priority; synchronized (this) { dirtyFlags |= 0x20L; } this.notifyPropertyChanged(50); this.requestRebind(); }

    @Override
    public final void setCount(@Nullable Integer count) { this.count = count; synchronized (this) { dirtyFlags |= 0x2L; } this.notifyPropertyChanged(17); this.requestRebind(); }

    @Override
    public final void setPriority(int price) { this.price = price; synchronized (this) { dirtyFlags |= 0x8L; } this.notifyPropertyChanged(240); this.requestRebind(); }

    @Override
    public final void setLabel(@Nullable String title) { this.title = title; synchronized (this) { dirtyFlags |= 0x4L; } this.notifyPropertyChanged(271); this.requestRebind(); }

    @Override
    public final void setHint(@Nullable String label) { this.label = label; synchronized (this) { dirtyFlags |= 0x40L; } this.notifyPropertyChanged(319); this.requestRebind(); }

    @Override
    public final void executeBindings() {
        long dirty;
        // Flags are read and cleared together under the lock; a setter that runs after this sets
        // its bit again for the next pass.
        synchronized (this) { dirty = this.dirtyFlags; this.dirtyFlags = 0L; }
        final Integer count = this.count;
        final String title = this.title;
        final int price = this.price;
        final String hint = this.hint;
        final int priority = this.priority;
        final String label = this.label;
        final String subtitle = this.subtitle;
        // Example: after setCount(null), dirty is 0x2 and count is null, so showIcon is false and
        // iconView is hidden.
        final boolean showIcon = (dirty & 0x102L) != 0x0L && count != null;
        if ((dirty & 0x110L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, (CharSequence)hint);
        }
        if ((dirty & 0x120L) != 0x0L) {
            TextViewExtKt.setDistanceValue(this.subtitleView, priority, false, false);
        }
        if ((dirty & 0x104L) != 0x0L) {
            TextViewBindingAdapter.setText(this.priceView, (CharSequence)title);
        }
        if ((dirty & 0x180L) != 0x0L) {
            TextViewBindingAdapter.setText(this.unitView, (CharSequence)subtitle);
        }
        if ((dirty & 0x108L) != 0x0L) {
            // unitView receives both the subtitle text above (the fuel price) and the fuel type's icon
            // in the same pass.
            TextViewExtKt.setLeftDrawableRes(this.unitView, price);
        }
        if ((dirty & 0x140L) != 0x0L) {
            TextViewBindingAdapter.setText(this.extraView, (CharSequence)label);
        }
        if ((dirty & 0x102L) != 0x0L) {
            ImageViewBindings.setImageRes(this.iconView, count);
            ViewExtensionsKt.setVisibleIf(this.iconView, showIcon);
        }
        // Ends every pass, whatever bits were set, by executing the included binding's pending
        // bindings.
        executeBindingsOn(this.contentInfo);
    }

    @Override
    public final boolean hasPendingBindings() { synchronized (this) { if (this.dirtyFlags != 0L) { return true; } } if (this.contentInfo.hasPendingBindings()) { return true; } return false;}

    @Override
    public final void invalidateAll() { synchronized (this) { this.dirtyFlags = 256L; } this.contentInfo.invalidateAll(); this.requestRebind(); }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
