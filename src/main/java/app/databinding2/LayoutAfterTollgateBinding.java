package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.guidance3.GuideImageSourceTarget;

/**
 * Base binding that wraps an included Widget3dIntersectionViewBinding inside a ConstraintLayout and takes a
 * view model and a nullable flag.
 */
public abstract class LayoutAfterTollgateBinding extends ViewDataBinding {
    public final ConstraintLayout mLayout;
    public final Widget3dIntersectionViewBinding mInclude;

    public GuideImageSourceTarget mViewModel;
    public Boolean mFlag;

    public abstract void setViewModel(GuideImageSourceTarget viewModel);

    public abstract void setFlag(Boolean flag);

    public LayoutAfterTollgateBinding(Object _bindingComponent, View _root, ConstraintLayout layout, Widget3dIntersectionViewBinding include) {
        // Reserves one slot for a local observable field.
        super(_bindingComponent, _root, 1);
        this.mLayout = layout;
        this.mInclude = include;
    }
}
