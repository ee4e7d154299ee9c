/*
 * Abstract data-binding class for a toggle row that holds its title, value, icon and arrow views
 * plus their container. It also carries two bindable values, a label and a selected flag, that
 * concrete subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding {

    public static final int VIEW_COUNT = 0;
    public final ImageView arrowView;
    public final ConstraintLayout container;
    public final ImageView iconView;
    public String label;
    /**
     * Boxed Boolean, so it stays null until a subclass setter assigns it.
     */
    public Boolean selected;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Each view reference is fixed once here, and the root and binding component go unchanged to
     * ViewDataBinding.
     */
    public ToggleItemBinding(Object _bindingComponent, View _root, TextView titleView, ImageView iconView, ConstraintLayout container, ImageView arrowView, TextView valueView) {
        super(_bindingComponent, _root, 2);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.arrowView = arrowView;
        this.valueView = valueView;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setLabel(String label);

    /**
     * Returns the field directly, which may be null.
     */
    public Boolean getSelected() {
        return selected;
    }
}
