/*
 * Keeps direct references to an overlay layout's three image views and its text label, along with
 * the bound view model. Subclasses implement setViewModel to push view-model values into those
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.evvoto.EvvoToViewModel;

public abstract class MapOverlayBinding extends ViewDataBinding {

    public MapOverlayBinding(final Object bindingComponent, final View root, final ImageView iconLeft, final ImageView iconRight, final TextView label, final ImageView iconBottom) {
        // The 2 tells ViewDataBinding how many observable local fields to track for change
        // listeners.
        super(bindingComponent, root, 2);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.label = label;
        this.iconBottom = iconBottom;
    }

    public EvvoToViewModel viewModel;

    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView label;
    public final ImageView iconBottom;

    public abstract void setViewModel(EvvoToViewModel viewModel);
}
