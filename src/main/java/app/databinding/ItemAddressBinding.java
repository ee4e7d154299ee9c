/*
 * Abstract data-binding base for an autocomplete address row: it exposes the label view, holds the
 * address item and the click callback that the generated subclass binds, and inflates the row
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteAddressItem;
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter;

public abstract class ItemAddressBinding extends ViewDataBinding {
    /**
     * Zero local observable fields, matching the 0 passed to the superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final TextView label;

    /**
     * Read both when the label text is bound and when the row is clicked.
     */
    public AutocompleteAddressItem mAddressItem;

    /**
     * Read at click time, so swapping it affects the next click without re-attaching a listener.
     */
    public AutocompleteListAdapter.AutocompleteItemClickCallback mItemClickCallback;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemAddressBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public abstract void setItemClickCallback(AutocompleteListAdapter.AutocompleteItemClickCallback itemClickCallback);

    public abstract void setAddressItem(AutocompleteAddressItem addressItem);

    /**
     * Inflates item_address and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_address, root, attachToRoot);
    }

    public AutocompleteAddressItem getAddressItem() {
        return mAddressItem;
    }
}
