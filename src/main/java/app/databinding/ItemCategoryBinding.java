/*
 * Declares the bindable shape of a category row: an icon view and a label view, plus two
 * variables, a category item and a click callback. Subclasses implement the two setters so a
 * change schedules a rebind. inflate creates the row from its layout, where the data binding
 * library chooses the concrete binding. getItem lets callers read back the item that was last set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteCategoryItem;
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  public static final int DEFAULT_INT = 0;

  public final ImageView iconView;

  public final TextView labelView;

  /**
   * The item most recently passed to setItem; it can be null, and the concrete binding reads it
   * both when binding and when a click arrives.
   */
  public AutocompleteCategoryItem item;

  /**
   * Receives the current item when the row is clicked; while it is null, clicks do nothing in the
   * concrete binding.
   */
  public AutocompleteListAdapter.AutocompleteItemClickCallback itemClickCallback;

  public ItemCategoryBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView labelView) {
    // The 0 tells ViewDataBinding that this layout observes no local observable fields.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setItem(AutocompleteCategoryItem item);

  public abstract void setItemClickCallback(AutocompleteListAdapter.AutocompleteItemClickCallback itemClickCallback);

    /**
     * Inflates item_category and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_category, root, attachToRoot);
    }

    /**
     * Returns the field as it is, including null when no item has been set.
     */
    public AutocompleteCategoryItem getItem() {
        return item;
    }
}
