package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding that holds one string.
 */
public abstract class StringValueBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public String text;

    public StringValueBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setText(String value);

    static {
        LOCAL_FIELD_COUNT = 0;
    }
}
