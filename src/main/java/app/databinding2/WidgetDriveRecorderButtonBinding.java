/*
 * Declares the binding contract for the drive-recorder button layout. The subclass keeps the bound
 * EvvoToViewModel and GuidanceRefreshListener in the public fields and rebinds from each setter.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.guidance3.EvvoToViewModel;
import app.guidance3.GuidanceRefreshListener;

public abstract class WidgetDriveRecorderButtonBinding extends ViewDataBinding {

    public WidgetDriveRecorderButtonBinding(Object component, View root) {
        // Two observable slots are reserved for the subclass's recorderEnabled and recording
        // registrations.
        super(component, root, 2);
    }

    public abstract void setToggleState(@Nullable GuidanceRefreshListener toggle);

    public abstract void setButtonState(@Nullable EvvoToViewModel button);


    public @Nullable
    EvvoToViewModel buttonView;
    public @Nullable
    GuidanceRefreshListener toggleView;
}
