/*
 * Declares the abstract binding for a city-list select-all row: a title TextView, plus a text and
 * a number that the subclass formats together into the title. Setters are left to that generated
 * subclass, and inflate builds it through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCityAllSelectListBinding extends ViewDataBinding {

    /* Properties */
    public String textValue;
    public int numberValue;

    public final TextView titleView;

    public static final int DEFAULT_VALUE = 0;

    /* Constructor */
    public ItemCityAllSelectListBinding(
            Object _bindingComponent,
            View v,
            TextView titleView
    ) {
        // No observable slots are reserved.
        super(_bindingComponent, v, 0);
        this.titleView = titleView;
    }

    public abstract void setTextValue(
            String textValue);

    public abstract void setNumberValue(
            int numberValue);

    /**
     * Inflates item_city_all_select_list and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemCityAllSelectListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_city_all_select_list, root, attachToRoot);
    }
}
