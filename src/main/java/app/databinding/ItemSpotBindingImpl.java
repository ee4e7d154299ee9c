/*
 * Binds an autocomplete spot into its row and routes row clicks to a callback. setItem sets bit
 * 0x1 and setClickCallback bit 0x2, each scheduling a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock. On 0x1 or 0x4 it writes the spot's
 * name, the first category's name into the address text, and the distance. On 0x4 it attaches the
 * click listener to the row layout. onClick reads the item and callback at the moment of the
 * click.
 */
package app.databinding;

import app.adapters.TextViewExtKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.CategoryItem;
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteSpotItem;
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter;

import java.util.List;
import app.adapters.ViewExtensionsKt;

public final class ItemSpotBindingImpl extends ItemSpotBinding implements ClickListener.ClickHandler {
    /**
     * The icon view has no binding expression, so mapBindings puts it at index 4 of the five-slot
     * array and no field keeps it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.autocomplete_icon, 4);
    }

    public final ClickListener itemClickListener;

    public final ConstraintLayout itemLayout;
    public final TextView distanceText;
    public long mDirtyFlags = -1L;

    public ItemSpotBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindFields(bindingComponent, root));
    }

    private ItemSpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are 0 for the row layout, 1 for distance, 2 for address and 3 for name; nameText
        // comes first in the base constructor.
        super(bindingComponent, root, (TextView) bindings[3],
                (TextView) bindings[2]);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.distanceText = (TextView) bindings[1];
        this.distanceText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Wraps this binding as the click handler with source id 1; onClick does not read the id.
        itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(AutocompleteSpotItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setClickCallback(AutocompleteListAdapter.AutocompleteItemClickCallback ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized (this) {
            // Bit 0x2 has no step in executeBindings, because onClick reads the callback when the
            // click happens and no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AutocompleteSpotItem item = mItem;

        // 5 is the item bit 0x1 plus the invalidate-all bit 0x4.
        long itemDirtyFlags = dirtyFlags & 5L;
        String categoryName = null;
        boolean hasDistance = false;
        Integer distanceInt;
        String name;

        if (itemDirtyFlags != 0L) {
            List<CategoryItem> categories;
            if (item != null) {
                distanceInt = item.getDistance();
                name = item.getName();
                categories = item.getCategories();
            } else {
                categories = null;
                distanceInt = null;
                name = null;
            }
            // A null item and a null distance both hide the distance text.
            hasDistance = distanceInt != null;
            CategoryItem categoryFirst = null;
            if (categories != null) {
                categoryFirst = getFromList(categories, 0);
            }
            // Example: categories [Parking, Cafe] puts Parking in the address text; a null list or
            // a null first entry leaves the address null.
            if (categoryFirst != null) {
                categoryName = categoryFirst.getName();
            }
        } else {
            // These are read only under the same condition below; the assignment gives them a
            // value on every path.
            distanceInt = null;
            name = null;
        }

        if (itemDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.addressText, categoryName);
            TextViewBindingAdapter.setText(this.nameText, name);
            ViewExtensionsKt.setVisibleIf(this.distanceText, hasDistance);
            // setDistance receives null when the item has no distance.
            TextViewExtKt.setDistance(this.distanceText, distanceInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidate-all attaches the listener, because it is the same object for the
            // binding's whole life and reads its data at click time.
            this.itemLayout.setOnClickListener(this.itemClickListener);
        }
    }

    private static Object[] bindFields(DataBindingComponent component, View root) {
        return mapBindings(component, root, 5, null, sViewsWithIds);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        AutocompleteSpotItem itemAutoCompleteSpotItem = mItem;
        AutocompleteListAdapter.AutocompleteItemClickCallback autocompleteItemClickCallback = mClickCallback;

        // Without a callback the click is dropped; the item passed may be null if none was set.
        if (autocompleteItemClickCallback != null) {
            autocompleteItemClickCallback.onClick(itemAutoCompleteSpotItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((AutocompleteSpotItem) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickCallback == variableId) {
            setClickCallback((AutocompleteListAdapter.AutocompleteItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
