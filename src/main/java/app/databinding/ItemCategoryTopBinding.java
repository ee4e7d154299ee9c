/*
 * Declares the abstract binding for a category-top row with one TextView and two nullable Integer
 * values. The subclass applies the first value to an icon and the second to the text. Setters are
 * left to that generated subclass, and inflate builds it through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryTopBinding extends ViewDataBinding {

    // views
    public final TextView textView;

    // variables
    public Integer firstValue;
    public Integer secondValue;

    public ItemCategoryTopBinding(Object bindingComponent, View root, TextView textView) {
		// Zero observable slots, so nothing is watched for changes.
		super(bindingComponent, root, 0);
        this.textView = textView;

    }

    // variable setters
    public abstract void setFirstValue(@Nullable Integer firstValue);

    public abstract void setSecondValue(@Nullable Integer secondValue);


    // variable fields
    public static final int modelId = 0;

    /**
     * Inflates item_category_top and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemCategoryTopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_category_top, root, attachToRoot);
    }
}
