package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the live camera time-scale overlay: the eleven scale marks, named after their ids
 * scale_0 to scale_10 (in the generated alphabetical order). The layout has no variables.
 */
public abstract class LiveCameraOverlayBinding extends ViewDataBinding {
    public final View scale0;
    public final View scale1;
    public final View scale10;
    public final View scale2;
    public final View scale3;
    public final View scale4;
    public final View scale5;
    public final View scale6;
    public final View scale7;
    public final View scale8;
    public final View scale9;

    public LiveCameraOverlayBinding(Object bindingComponent, View root, View scale0, View scale1, View scale10, View scale2, View scale3, View scale4, View scale5, View scale6, View scale7, View scale8, View scale9) {
        super(bindingComponent, root, 0);
        this.scale0 = scale0;
        this.scale1 = scale1;
        this.scale10 = scale10;
        this.scale2 = scale2;
        this.scale3 = scale3;
        this.scale4 = scale4;
        this.scale5 = scale5;
        this.scale6 = scale6;
        this.scale7 = scale7;
        this.scale8 = scale8;
        this.scale9 = scale9;
    }
}
