package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Reserves no observable slots, for layouts that register no observable fields.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object dataBindingComponent, View root) {
        super(dataBindingComponent, root, 0);
    }
}
