/*
 * Holds the title text view and icon image view found in a root layout, plus a ListHolder view
 * model; subclasses supply the binding behaviour through the abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import map.list.ListHolder;

public abstract class InfoPanelBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public ListHolder viewModel;

    public InfoPanelBinding(java.lang.Object bindingComponent, View root
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
    ) {
        // Zero local field count, so the base binding tracks no observable fields itself.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }
    /**
     * Implementations are expected to store the holder in viewModel.
     */
    public abstract void setViewModel(ListHolder ViewModel);

    public abstract void setHandler();
}
