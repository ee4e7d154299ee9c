package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for spot bindings; each subclass defines refreshBindings.
 */
public abstract class BaseSpotBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;

    public BaseSpotBinding(Object obj, View view) {
        // ViewDataBinding takes this argument as its number of observed fields, so none are
        // tracked here.
        super(obj, view, FLAG_NONE);
    }

    public abstract void refreshBindings();

}
