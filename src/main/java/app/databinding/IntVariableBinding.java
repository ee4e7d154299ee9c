package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout bound to a single int value; DEFAULT_VALUE is 0.
 */
public abstract class IntVariableBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public int value;

    static {
        DEFAULT_VALUE = 0;
    }

    public IntVariableBinding(Object obj, View view) {
        super(obj, view, 1);
    }

    public abstract void setValue(int i);
}
