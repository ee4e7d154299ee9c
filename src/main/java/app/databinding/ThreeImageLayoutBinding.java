/*
 * Abstract data-binding class that hands a layout's two image views and its constraint container
 * to callers as final fields, all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageLayoutBinding extends ViewDataBinding {

    public static final int sViewsWithIds = 0;


    public ThreeImageLayoutBinding(Object bindingComponent, View root
        , ImageView icon, ConstraintLayout container, ImageView arrow) {
        // The third argument is the count of observable local fields that ViewDataBinding tracks,
        // here two.
        super(bindingComponent, root, 2);
        this.icon = icon;
        this.container = container;
        this.arrow = arrow;
    }

    public final ImageView icon;
    public final ConstraintLayout container;
    public final ImageView arrow;
}
