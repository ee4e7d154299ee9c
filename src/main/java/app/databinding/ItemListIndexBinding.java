/*
 * Abstract base for the item_list_index binding. It holds the text variable that subclasses write
 * into the view and leaves setText to them, while inflate goes through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListIndexBinding extends ViewDataBinding {

    /* Fields */
    public String text;

    public static final int DEFAULT_VALUE = 0;


    /* Constructor */
    public ItemListIndexBinding(
            Object _bindingComponent,
            View v
    ) {
        // The 1 reserves one observable slot, which the subclass uses for its main color.
        super(_bindingComponent, v, 1);
    }

    public abstract void setText(
            String value);

    /**
     * Inflates item_list_index and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemListIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_list_index, root, attachToRoot);
    }
}
