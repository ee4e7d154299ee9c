/*
 * Declares the abstract binding for a one-line row with an icon. It holds the icon view and the
 * count and label values, leaves their setters to the concrete binding, and inflates the row
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class MyPageSingleLineItemBinding extends ViewDataBinding {

    public static final int sIndex = 0;

    public final ImageView icon;

    public int count;

    public String label;

    public MyPageSingleLineItemBinding(Object bindingComponent, View root, ImageView icon) {
        // The 1 reserves one observable slot in the base binding, which the concrete binding uses
        // to watch the theme's main color.
        super(bindingComponent, root, 1);
        this.icon = icon;
    }

    public abstract void setCount(int count);

    public abstract void setLabel(String label);

    /**
     * Inflates my_page_single_line_item and gives its binding. The layout's tag picks the binding class.
     */
    public static MyPageSingleLineItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.my_page_single_line_item, root, attachToRoot);
    }
}
