package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the plain backdrop layout binding. The layout has no variables and no observed fields.
 */
public abstract class PlaceholderLockScreenBackdropBinding extends ViewDataBinding {

    public PlaceholderLockScreenBackdropBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
