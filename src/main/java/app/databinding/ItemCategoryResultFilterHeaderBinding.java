/*
 * Declares the abstract binding for a filter header row with one int value. The generated subclass
 * implements setValue, and inflate lets DataBindingUtil build that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryResultFilterHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public int value;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCategoryResultFilterHeaderBinding(Object obj, View view) {
        // Reserves one observable slot for the theme main color that the subclass watches.
        super(obj, view, 1);
    }

    public abstract void setValue(int i);

    /**
     * Inflates item_category_result_filter_header and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemCategoryResultFilterHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_category_result_filter_header, root, attachToRoot);
    }
}
