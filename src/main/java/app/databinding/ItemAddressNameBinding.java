/*
 * Abstract data-binding base for an address name row that shows a single string; the subclass
 * binds it to the row's only text view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressNameBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    /**
     * Written by setText in the subclass and read when bindings run.
     */
    public String text;

    public ItemAddressNameBinding(Object bindingComponent, View root) {
        // Zero local observable fields: the row reacts only to setText and full refreshes.
        super(bindingComponent, root, 0);
    }

    public abstract void setText(String value);

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Inflates item_address_name and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemAddressNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_address_name, root, attachToRoot);
    }
}
