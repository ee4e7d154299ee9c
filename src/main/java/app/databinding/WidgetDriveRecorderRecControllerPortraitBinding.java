/*
 * Declares the portrait recording controller's binding: three image views and a view model field,
 * with setViewModel supplied by the implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.evvoto.EvvoToViewModel;

/**
 * Abstract binding exposing three image views, bound from a EvvoToViewModel through
 * setViewModel.
 */
public abstract class WidgetDriveRecorderRecControllerPortraitBinding extends ViewDataBinding {

    public EvvoToViewModel viewModel;

    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    public WidgetDriveRecorderRecControllerPortraitBinding(Object bindingComponent, View root, ImageView icon1, ImageView icon2, ImageView icon3) {
        // The 2 reserves two observed-field slots, the ones the implementation registers for
        // recordingType and cameraModeState.
        super(bindingComponent, root, 2);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
    }

    public abstract void setViewModel(EvvoToViewModel evvoToViewModel);
}
