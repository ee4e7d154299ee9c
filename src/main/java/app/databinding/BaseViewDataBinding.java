package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that pass a local field count of 0.
 */
public abstract class BaseViewDataBinding extends ViewDataBinding {

    public BaseViewDataBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
