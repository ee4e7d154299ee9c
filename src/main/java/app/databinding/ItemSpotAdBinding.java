/*
 * Declares the base binding for the spot ad item, which has no variables and only exposes the
 * layout's FrameLayout as frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotAdBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final FrameLayout frame;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSpotAdBinding(Object _bindingComponent, View _root, FrameLayout frame) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }

}
