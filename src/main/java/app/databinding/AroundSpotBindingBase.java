package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the around-spot row binding. The layout has no variables and no observed fields.
 */
public abstract class AroundSpotBindingBase extends ViewDataBinding {

    public AroundSpotBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
