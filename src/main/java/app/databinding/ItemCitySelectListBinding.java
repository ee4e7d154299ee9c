/*
 * Declares the abstract binding for a city row: a TextView, plus a city text and a count that the
 * subclass formats together. Setters are left to that generated subclass, and inflate builds it
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCitySelectListBinding extends ViewDataBinding {

    public final TextView textView;
    public int count;
    public String text;

    public ItemCitySelectListBinding(Object _bindingComponent, View _root,
            TextView textView) {
        // No observable slots are used.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setCount(int Count);

    public abstract void setText(String Text);

    public static final int noneId = 0;

    /**
     * Inflates item_city_select_list and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemCitySelectListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_city_select_list, root, attachToRoot);
    }
}
