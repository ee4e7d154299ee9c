package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class StringValueBinding3 extends ViewDataBinding {
    public String value;
    public static final int VALUE_NONE = 0;

    public abstract void setValue(java.lang.String value);

    public StringValueBinding3(Object _bindingComponent, View _root) {
        // Reserves one observable registration slot, so only local id 0 is usable.
        super(_bindingComponent, _root, 1);
    }
}
