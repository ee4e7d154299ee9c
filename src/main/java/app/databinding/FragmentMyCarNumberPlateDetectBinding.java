/*
 * Declares the views of a number-plate detection camera screen and a slot for its view model; a
 * concrete subclass passes the inflated views into this constructor and implements setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect.NumberPlateDetectViewModel;

import io.fotoapparat.view.CameraView;

public abstract class FragmentMyCarNumberPlateDetectBinding extends ViewDataBinding {

    public final View overlay;

    public final ImageView plateImage;

    public final CameraView cameraView;

    public final View frameView;

    public final View guideView;

    public final ProgressBar progressBar;

    public final View hintView;

    public final View resultView;

    /**
     * Left for the subclass's setModel to assign; it stays null until then.
     */
    public NumberPlateDetectViewModel model;

    public FragmentMyCarNumberPlateDetectBinding(Object bindingComponent, View root, View view2, ImageView imageView, CameraView cameraViewSwap, View frameViewSwap, View guideViewSwap, ProgressBar progressBarSwap, View hintViewSwap, View resultViewSwap) {
        // The 4 reserves four observable-registration slots for the subclass; each later argument
        // is stored in the field at the same position, with view2 becoming overlay.
        super(bindingComponent, root, 4);
        this.overlay = view2;
        this.plateImage = imageView;
        this.cameraView = cameraViewSwap;
        this.frameView = frameViewSwap;
        this.guideView = guideViewSwap;
        this.progressBar = progressBarSwap;
        this.hintView = hintViewSwap;
        this.resultView = resultViewSwap;
    }

    public abstract void setModel(NumberPlateDetectViewModel numberPlateDetectViewModel);
}
