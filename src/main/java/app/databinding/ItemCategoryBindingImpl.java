/*
 * Binds an AutocompleteCategoryItem to a row with an icon and a label and forwards row clicks to
 * an item-click callback. setItem and setItemClickCallback store their values, set dirty bits 0x1
 * and 0x2 and request a rebind. invalidateAll sets 0x4. executeBindings writes the icon and label
 * for bit 0x1 or 0x4. It attaches the single ClickListener to the root ConstraintLayout only on
 * the full refresh. When a click arrives, onClick reads the item and callback current at that
 * moment, so later setter calls take effect without re-attaching the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteCategoryItem;
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter;
import app.adapters.ImageViewBindings;
import callback.ClickListener;

public final class ItemCategoryBindingImpl extends ItemCategoryBinding implements ClickListener.ClickHandler {

    /**
     * Bit 0x1 is item, 0x2 is itemClickCallback and 0x4 is a full refresh; the -1 start is reduced
     * to 0x4 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootViewGroup;

    /**
     * Created once in the constructor and reused; this binding is its handler, with source id 1.
     */
    @Nullable
    public final ClickListener onItemClickListener;

    public ItemCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root ConstraintLayout, 1 the icon and 2 the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, (android.util.SparseIntArray) null));
    }

    // The views are mapped before the superclass constructor receives them.
    private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.rootViewGroup = (ConstraintLayout) bindings[0];
        this.rootViewGroup.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener must exist before invalidateAll, because the first binding pass (flag 0x4)
        // attaches it to the root view.
        onItemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which both rebinds the item views and
            // re-attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(@Nullable AutocompleteCategoryItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setItemClickCallback(@Nullable com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter.AutocompleteItemClickCallback ItemClickCallback) {
        this.itemClickCallback = ItemClickCallback;
        synchronized (this) {
            // Only sets a dirty bit; no view depends on 0x2 alone, because onClick reads the
            // callback directly when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AutocompleteCategoryItem item = this.item;
        com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter.AutocompleteItemClickCallback itemClickCallback = this.itemClickCallback;
        boolean itemClickCallbackNotNull = itemClickCallback != null;

        if (itemClickCallbackNotNull) {

            // The item is passed even if it is null; with no callback set, the click is ignored.
            itemClickCallback.onClick(item);
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared atomically so a setter running during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteCategoryItem item = this.item;
        java.lang.Integer itemGetCategoryDrawableId = null;
        java.lang.String itemGetName = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item both locals stay null, and those nulls are what reach the icon and
            // label below.
            if (item != null) {

                itemGetCategoryDrawableId = item.getCategoryDrawableId();
                itemGetName = item.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The drawable id is a boxed Integer and may be null, either from the item or because
            // the item itself is null.
            ImageViewBindings.setImageRes(this.iconView, itemGetCategoryDrawableId);

            TextViewBindingAdapter.setText(this.labelView, itemGetName);
        }
        // Runs only on a full refresh; an item change alone (0x1) leaves the existing listener in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootViewGroup.setOnClickListener(this.onItemClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((AutocompleteCategoryItem) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.itemClickCallback == variableId) {
            setItemClickCallback((com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter.AutocompleteItemClickCallback) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false.
            variableSet = false;
        }
        return variableSet;
    }
}
