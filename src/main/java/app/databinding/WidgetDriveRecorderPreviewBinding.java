/*
 * Declares the drive recorder preview binding, exposing a title text view, two included child
 * bindings and the EvvoToViewModel that the implementation feeds to its views and to both
 * includes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.evvoto.EvvoToViewModel;

public abstract class WidgetDriveRecorderPreviewBinding extends ViewDataBinding {
    public final TextView titleView;
    public final MapOverlayBinding titleBinding;
    public final WidgetDriveRecorderRecControllerPortraitBinding buttonBarBinding;
    public EvvoToViewModel viewModel;

    public abstract void setViewModel(EvvoToViewModel viewModel);

    public WidgetDriveRecorderPreviewBinding(Object bindingComponent, View view, TextView titleView, MapOverlayBinding titleBinding, WidgetDriveRecorderRecControllerPortraitBinding buttonBarBinding) {
        // Eight local field slots, one per observed object the implementation tracks.
        super(bindingComponent, view, 8);
        this.titleView = titleView;
        this.titleBinding = titleBinding;
        this.buttonBarBinding = buttonBarBinding;
    }
}
