/*
 * Declares the binding for a list row driven by one boolean flag set through setFlag. The 0 given
 * to the super constructor means it watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAreaSelectedPositionAroundListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public boolean flag;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemAreaSelectedPositionAroundListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setFlag(boolean flag);
}
