/*
 * Declares a filter-condition row with two bound values, a position and a title; concrete bindings
 * implement both setters. inflate builds the row from its layout, where the data binding library
 * picks the concrete class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryResultFilterConditionBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static initializer below; no member shown here reads it.
     */
    public static final int DEFAULT_INDEX;

    /**
     * An int defaulting to 0 until setPosition is called.
     */
    public int position;
    public String title;

    static {
        DEFAULT_INDEX = 0;
    }

    public ItemCategoryResultFilterConditionBinding(Object bindingComponent, View root) {
        // The 0 declares that the layout observes no local observable fields.
        super(bindingComponent, root, 0);
    }
    public abstract void setPosition(int position);
    public abstract void setTitle(String title);

    /**
     * Inflates item_category_result_filter_condition and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemCategoryResultFilterConditionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_category_result_filter_condition, root, attachToRoot);
    }
}
