/*
 * Abstract base for the detour-distance binding. It holds the direction image view, the distance
 * container and the current view model, and leaves setViewModel and the bind logic to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.DetourRouteViewModel;
import com.sysazo.soldavio.view.navi.widget.DetourRouteDistanceView;
import com.sysazo.soldavio.view.navi.widget.GuidePointDirectionImageView;

public abstract class WidgetDetourRouteDistanceBinding extends ViewDataBinding {
    public DetourRouteViewModel mViewModel;
    public final GuidePointDirectionImageView mDirectionImage;
    public final DetourRouteDistanceView mDetourDistance;

    public WidgetDetourRouteDistanceBinding(Object _bindingComponent, View _root, GuidePointDirectionImageView directionImage, DetourRouteDistanceView detourDistance) {
        // 5 is the number of observable slots the subclass may register, matching slots 0 to 4
        // used by the implementation.
        super(_bindingComponent, _root, 5);
        mDirectionImage = directionImage;
        mDetourDistance = detourDistance;
    }

    public abstract void setViewModel(DetourRouteViewModel viewModel);
}
