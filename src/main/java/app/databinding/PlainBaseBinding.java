package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base with no view fields and no observed fields.
 */
public abstract class PlainBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public PlainBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
