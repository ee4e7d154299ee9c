/*
 * Declares the binding for a list row driven by one boolean flag, set through setFlag, with no
 * observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAreaNationalListBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;

    public boolean flag;

    public ItemAreaNationalListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setFlag(boolean content);
}
