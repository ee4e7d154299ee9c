/*
 * Abstract data-binding base for an address index row that shows one string; the subclass binds it
 * and also colors the text from an observable color.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressIndexBinding extends ViewDataBinding {

    public static final int none;
    public String text;

    static {
        none = 0;
    }

    public ItemAddressIndexBinding(Object bindingComponent, View view) {
        // One local observable slot, which the subclass uses for the main text color.
        super(bindingComponent, view, 1);
    }

    public abstract void setText(String text);

    /**
     * Inflates item_address_index and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemAddressIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Casting the result to this type relies on the layout being generated with this binding
        // class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_address_index, root, attachToRoot);
    }
}
