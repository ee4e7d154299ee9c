package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public java.lang.Boolean mValue;

    public BooleanBinding2(Object _bindingComponent, View _root
        ) {
        // One observed field slot. mValue is a Boolean, so it may be null.
        super(_bindingComponent, _root, 1);
    }
    public abstract void setValue(java.lang.Boolean Value);

}
