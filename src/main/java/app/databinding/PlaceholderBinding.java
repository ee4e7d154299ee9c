/*
 * Abstract data-binding base tied to a root view, with a layout constant fixed at zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public PlaceholderBinding(Object bindingComponent, View root) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
    }
}
