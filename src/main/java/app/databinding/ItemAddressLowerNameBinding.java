/*
 * Abstract data-binding base for an address row with a title and an optional subtitle; the
 * subclass fills the title from primaryText and the subtitle from secondaryText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressLowerNameBinding extends ViewDataBinding {

    /**
     * Passed as the local observable field count, so this row observes no fields.
     */
    public static final int DEFAULT_FLAG = 0b00;

    /**
     * Supplied by the subclass from slot 1 of the mapped views.
     */
    public final TextView titleView;
    public String primaryText;
    public String secondaryText;


    public ItemAddressLowerNameBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.titleView = titleView;
    }

    public abstract void setPrimaryText(String text);
    public abstract void setSecondaryText(String text);

    /**
     * Inflates item_address_lower_name and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemAddressLowerNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Casting the result to this type relies on the layout being generated with this binding
        // class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_address_lower_name, root, attachToRoot);
    }
}
