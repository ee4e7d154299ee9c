/*
 * Abstract binding for the live camera spot map layout. It keeps the included toolbar binding and
 * the current view model. The Impl subclass supplies setViewModel, which stores the model and
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.livecamera.map.LiveCameraSpotMapViewModel;

public abstract class FragmentLiveCameraSpotMapBinding extends ViewDataBinding {
    public final ToolbarBinding contentRoot;
    public LiveCameraSpotMapViewModel viewModel;

    public FragmentLiveCameraSpotMapBinding(Object bindingComponent, View root, ToolbarBinding contentRoot) {
        super(bindingComponent, root, 1);
        this.contentRoot = contentRoot;
    }

    public abstract void setViewModel(LiveCameraSpotMapViewModel viewModel);

    public LiveCameraSpotMapViewModel getViewModel() {
        return viewModel;
    }
}
