/*
 * Declares the abstract binding for a filter-detail row with a check box. It keeps the checked,
 * enabled and count values as public fields and leaves their setters to the generated subclass,
 * which marks them dirty and applies them to the views. inflate hands the layout to
 * DataBindingUtil, which builds that subclass.
 */
package app.databinding;

public abstract class ItemCategoryResultFilterDetailBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBox;
    // variables
    public boolean isChecked;
    public int selectedCount;
    public boolean isEnabled;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCategoryResultFilterDetailBinding(Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, @androidx.annotation.NonNull android.widget.CheckBox checkBox) {
        // The 1 reserves one observable slot, which the subclass uses to watch the theme main
        // color.
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
    }

    public abstract void setChecked(boolean Checked);
    public abstract void setCount(int Count);
    public abstract void setEnabled(boolean Enabled);

    /**
     * Inflates item_category_result_filter_detail and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemCategoryResultFilterDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_category_result_filter_detail, root, attachToRoot);
    }
}
