/*
 * Base binding for the light QR-detect screen layout: it holds the ten views a concrete subclass
 * hands in, the current view model, and an inflate helper that lets DataBindingUtil pick the
 * implementation from the layout. Subclasses supply setViewModel and decide which observables feed
 * which views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.mycarqr.MyCarQrDetectLightViewModel;

/** MyCar 画面DataBindingクラス */
@SuppressWarnings("unused")
public abstract class FragmentMyCarQrDetectLightBinding extends ViewDataBinding {

    /**
     * Written by setViewModel in the implementation, and null until then; bound values and click
     * handling read the model from here.
     */
    public MyCarQrDetectLightViewModel viewModel;

    public static final int layoutId = 0;

    /**
     * Arguments are stored in order, with tabLayout going to tabModes and previewView to
     * myCarQrDetectPreview; the subclass chooses which inflated view fills each argument.
     */
    public FragmentMyCarQrDetectLightBinding(Object bindingComponent, View root,
                             Button backButton,
                             Button torchButton,
                             View overlayView,
                             TabLayout tabLayout,
                             View leftView,
                             View rightView,
                             PreviewView previewView,
                             ProgressBar progressBar,
                             ImageView leftIcon,
                             ImageView rightIcon) {
        // The 8 reserves that many observable-registration slots, which the subclass numbers 0 to
        // 7.
        super(bindingComponent, root, 8);
        this.backButton = backButton;
        this.torchButton = torchButton;
        this.overlayView = overlayView;
        this.tabModes = tabLayout;
        this.leftView = leftView;
        this.rightView = rightView;
        this.myCarQrDetectPreview = previewView;
        this.progressBar = progressBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public final Button backButton;

    public final Button torchButton;

    public final View overlayView;

    public final TabLayout tabModes;

    public final View leftView;

    public final View rightView;

    public final PreviewView myCarQrDetectPreview;

    public final ProgressBar progressBar;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * The implementation shown stores the model, marks its dirty bit and schedules a rebind rather
     * than binding at once.
     */
    public abstract void setViewModel(MyCarQrDetectLightViewModel viewModel);

    /**
     * Inflates fragment_my_car_qr_detect_light and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentMyCarQrDetectLightBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_my_car_qr_detect_light, root, attachToRoot);
    }
}
