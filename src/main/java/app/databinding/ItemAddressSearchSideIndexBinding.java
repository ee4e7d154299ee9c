/*
 * Declares the binding for the item_address_search_side_index layout. It holds a public value
 * string with an abstract setter for the concrete binding to implement. Its static inflate goes
 * through DataBindingUtil, so the layout decides which concrete binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ItemAddressSearchSideIndexBinding extends ViewDataBinding {
    public String value;
    public static final int VALUE_NONE = 0;

    public abstract void setValue(java.lang.String value);

    public ItemAddressSearchSideIndexBinding(Object _bindingComponent, View _root) {
        // The third argument reserves one observable field slot, which the concrete binding uses
        // for the color it watches.
        super(_bindingComponent, _root, 1);
    }

    /**
     * Inflates item_address_search_side_index and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemAddressSearchSideIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_address_search_side_index, root, attachToRoot);
    }
}
