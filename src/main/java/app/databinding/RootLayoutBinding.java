package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Observes no local fields; it only exposes the root constraint layout.
 */
public abstract class RootLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
