/*
 * Abstract data-binding class for a layout that exposes no child views and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {


    public PlainViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
