/*
 * Fills the gas stand card from its seven values and keeps its included quick_route_search_btn
 * binding in step. Each setter stores its value, sets its own bit in mDirtyFlags (count 2, title
 * 4, price 8, hint 16, priority 32, label 64, subtitle 128), notifies and requests a rebind.
 * executeBindings takes and clears the flags under the lock and rewrites only views whose mask
 * hits a set bit. Bit 256 comes from invalidateAll and is in every mask, forcing a full pass,
 * while bit 1 records changes in the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;

public final class ItemCardGasStandBindingImpl extends ItemCardGasStandBinding {
    public static final IncludedLayouts fieldComponent;
    public static final SparseIntArray fieldComponent2;
    public final FrameLayout buttonContainer;
    /**
     * Replaced by 256 when the constructor ends with invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since 256 is in every mask, the next pass rewrites every
            // view anyway. contentInfo is invalidated too, so the included layout rebinds in the
            // same pass.
            this.mDirtyFlags = 256L;
        }
        contentInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here, because this binding's
        // pass is what runs it.
        if (contentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;

        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer count = this.count;
        String title = this.title;
        int price = this.price;
        String hint = this.hint;
        int priority = this.priority;
        String label = this.label;
        String subtitle = this.subtitle;
        // Example: when only setCount(null) ran since the last pass, j is 2, so hasCount is false
        // and iconView is hidden after setImageRes receives null. A non-null count with bit 2 or
        // 256 set shows it.
        boolean hasCount = (j & 258L) != 0 && count != null;

        // Each mask pairs one value's bit with 256, e.g. 272 = 256 + 16 for hint, so a pass
        // started by setHint touches only priceView.
        if ((j & 272L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, hint);
        }
        // The adapter's setPriority gives the fuel type's icon and setPrice the distance.
        if ((j & 288L) != 0L) {
            TextViewExtKt.setLeftDrawableRes(this.unitView, priority);
        }
        if ((j & 260L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // unitView is written twice in a full pass, its left drawable from priority above and its
        // text from subtitle here, and each part is refreshed on its own bit.
        if ((j & 384L) != 0L) {
            TextViewBindingAdapter.setText(this.unitView, subtitle);
        }
        if ((j & 264L) != 0L) {
            TextViewExtKt.setDistanceValue(this.subtitleView, price, false, false);
        }
        if ((j & 320L) != 0L) {
            TextViewBindingAdapter.setText(this.extraView, label);
        }
        if ((j & 258L) != 0L) {
            ImageViewBindings.setImageRes(this.iconView, count);
            ViewExtensionsKt.setVisibleIf(this.iconView, hasCount);
        }
        // Runs after this layout's views. Bit 1 matches none of the masks above, so a change in
        // the included binding only causes this call.
        executeBindingsOn(this.contentInfo);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, contentInfo, is observed, and only a notification with field id 0
        // marks bit 1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        QuickRouteSearchBtnBinding button = (QuickRouteSearchBtnBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String string) {
        this.title = string;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String string) {
        this.subtitle = string;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public final void setPrice(int num) {
        this.price = num;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public final void setPriority(int num) {
        this.priority = num;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void setHint(String string) {
        this.hint = string;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String string) {
        this.label = string;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        this.contentInfo.setLifecycleOwner(owner);
    }

    // Included layouts
    static {
        // Ten slots in all; the view at slot 1 holds the quick_route_search_btn include, whose
        // binding lands in slot 8.
        fieldComponent = new IncludedLayouts(10);
        fieldComponent.setIncludes(1, new String[]{"quick_route_search_btn"}, new int[]{8}, new int[]{R.layout.quick_route_search_btn});
        fieldComponent2 = new SparseIntArray();
        // Slot 9 is found by this id and is kept in no field of this class.
        fieldComponent2.put(R.id.gas_stand_price_unit, 9);
    }

    public ItemCardGasStandBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 10, fieldComponent, fieldComponent2));
    }

    private ItemCardGasStandBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order: 6 title, 7 subtitle, 3 price, 4 unit, 5 extra, 2 icon, 8 include; 0 is the
        // root FrameLayout and 1 the ConstraintLayout.
        super(component, view, (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[2], (QuickRouteSearchBtnBinding) bindings[8]);
        // Clears the layout tags mapBindings used to find these views.
        this.priceView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.unitView.setTag((Object) null);
        this.extraView.setTag((Object) null);
        this.buttonContainer = (FrameLayout) bindings[0];
        this.buttonContainer.setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.iconView.setTag((Object) null);
        ViewDataBinding quickSearchButton = this.contentInfo;
        // register this binding as the containing binding of the included layout
        if (quickSearchButton != null) {
            setContainedBinding(quickSearchButton);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come last so the first pass, driven by bit 256, writes every view from the default
        // field values.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.price == variableId) {
            // The int cast unboxes, so a null or non-Integer value throws; unknown ids fall
            // through and return false.
            setPrice((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.priority == variableId) {
            setPriority((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
