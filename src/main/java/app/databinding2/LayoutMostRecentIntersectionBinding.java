/*
 * Declares the binding for the most recent intersection panel: a signboard include, a 3D
 * intersection include and the root ConstraintLayout. It carries three bindable models: one for
 * the signboard, one for the intersection image and one for the display mode.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.guidance3.GuideImageSourceNormal;
import app.guidance3.GuideImageSourceSignboard;
import app.navigation.display.DisplayModeViewModel;

public abstract class LayoutMostRecentIntersectionBinding extends ViewDataBinding {

    public final WidgetBlueSignboardViewBinding copyrightBinding;
    public final ConstraintLayout zoomLayout;
    public final Widget3dIntersectionViewBinding positionBinding;

    public GuideImageSourceSignboard routeState;
    public GuideImageSourceNormal typhoonState;
    public DisplayModeViewModel compassBinding;

    public LayoutMostRecentIntersectionBinding(Object bindingComponent, View root, WidgetBlueSignboardViewBinding copyrightBinding, ConstraintLayout zoomLayout, Widget3dIntersectionViewBinding positionBinding) {
        // Three observed local fields, which the implementation uses for the intersection include,
        // the display mode state field and the signboard include.
        super(bindingComponent, root, 3);
        this.copyrightBinding = copyrightBinding;
        this.zoomLayout = zoomLayout;
        this.positionBinding = positionBinding;
    }

    public abstract void setRouteState(GuideImageSourceSignboard model);
    public abstract void setTyphoonViewModel(GuideImageSourceNormal model);
    public abstract void setCompassViewModel(DisplayModeViewModel model);
}
