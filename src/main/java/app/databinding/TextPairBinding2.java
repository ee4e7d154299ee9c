package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.evvoto.EvvoToViewModel;

/**
 * Abstract binding with a title view, two included bindings and a view model.
 */
public abstract class TextPairBinding2 extends ViewDataBinding {
    public final TextView titleView;
    public final MapOverlayBinding titleBinding;
    public final ThreeIconBinding buttonBarBinding;
    public EvvoToViewModel viewModel;

    public abstract void setViewModel(EvvoToViewModel viewModel);

    public TextPairBinding2(Object bindingComponent, View view, TextView titleView, MapOverlayBinding titleBinding, ThreeIconBinding buttonBarBinding) {
        // Eight observable-field slots reserved for updateRegistration in subclasses.
        super(bindingComponent, view, 8);
        this.titleView = titleView;
        this.titleBinding = titleBinding;
        this.buttonBarBinding = buttonBarBinding;
    }
}
