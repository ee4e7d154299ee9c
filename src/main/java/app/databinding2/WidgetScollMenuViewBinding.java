/*
 * Abstract base of the map scroll menu binding: it holds the layout's views, three included
 * ImageTextBinding rows (header, footer, closeRow) and the MapScrollMenuViewModel that subclasses
 * store through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.map.data.MapScrollMenuViewModel;

public abstract class WidgetScollMenuViewBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageTextBinding closeRow;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final View divider;
    public final ConstraintLayout bottomBar;
    public final ImageTextBinding footer;
    public final ConstraintLayout container;
    public final ImageTextBinding header;
    public MapScrollMenuViewModel viewModel;
    public final TextView titleText;

    /**
     * The subclass passes each view already found and cast, in this parameter order, which differs
     * from the field order. Every view field is final and set only here, so it stays the same view
     * for the life of the binding; only viewModel is reassigned.
     */
    public WidgetScollMenuViewBinding(Object bindingComponent, View root, ImageTextBinding header, View divider, ImageView iconLeft, ImageView iconRight, ConstraintLayout container, ImageTextBinding footer, ConstraintLayout bottomBar, Button actionButton, TextView titleText, ImageTextBinding closeRow) {
        super(bindingComponent, root, 9);
        this.header = header;
        this.divider = divider;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.container = container;
        this.footer = footer;
        this.bottomBar = bottomBar;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.closeRow = closeRow;
    }

    public abstract void setViewModel(MapScrollMenuViewModel viewModel);
}
