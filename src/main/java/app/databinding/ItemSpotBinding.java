/*
 * Declares the base binding for an autocomplete spot row. It holds the name and address TextViews,
 * the spot item and the click callback, leaves the two setters to its subclass, inflates item_spot
 * and returns the current item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteSpotItem;
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter;

public abstract class ItemSpotBinding extends ViewDataBinding {

    public ItemSpotBinding(Object _bindingComponent, View _root
        , TextView nameText
        , TextView addressText
    ) {
        // Zero local fields: the item is not observed as an observable field, so new data reaches
        // the views through setItem.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.addressText = addressText;
    }
    /**
     * Both are set through setItem and setClickCallback, so that each change marks the binding
     * dirty.
     */
    public AutocompleteSpotItem mItem;
    public AutocompleteListAdapter.AutocompleteItemClickCallback mClickCallback;

    public static final int layoutId = 0;
    public final TextView nameText;
    public final TextView addressText;

    public abstract void setItem(AutocompleteSpotItem Item) ;

    public abstract void setClickCallback(AutocompleteListAdapter.AutocompleteItemClickCallback ClickCallback) ;

    /**
     * Inflates item_spot and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot, root, attachToRoot);
    }

    public AutocompleteSpotItem getItem() {
        return mItem;
    }
}
