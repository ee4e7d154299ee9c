/*
 * Abstract binding for one facility list item with two bound values, an int index and a String
 * text, which a subclass pushes to its views. The static inflate helper returns whatever binding
 * DataBindingUtil builds for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSapaFacilityBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public int index;
    public String text;

    public ItemSapaFacilityBinding(Object dataBindingComponent, View root) {
        // The zero tells the base class that this binding tracks no observable fields.
        super(dataBindingComponent, root, 0);
    }

    public abstract void setIndex(int adapter);

    public abstract void setText(String adapter);

    /**
     * Inflates item_sapa_facility and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSapaFacilityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_sapa_facility, root, attachToRoot);
    }
}
