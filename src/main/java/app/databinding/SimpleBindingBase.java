package app.databinding;

import android.view.View;

public abstract class SimpleBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Set in a static block, so it is not a compile-time constant and callers read it at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
