package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for Binding to FrameImage.
 */
@SuppressWarnings("unused")
public abstract class AndroidAutoCompassBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    /** FrameLayout */
    public final FrameLayout frameLayout;

    /** ImageView */
    public final ImageView imageView;

    public AndroidAutoCompassBinding(Object bindingComponent, View root, FrameLayout frameLayout, ImageView imageView) {
        // Zero local field slots: this binding observes nothing, so subclasses must not call
        // updateRegistration.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    /**
     * Inflates android_auto_compass and gives its binding. The layout's tag picks the binding class.
     */
    public static AndroidAutoCompassBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.android_auto_compass, root, attachToRoot);
    }
}
