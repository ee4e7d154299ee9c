/*
 * Abstract data binding for an item layout with one observable slot and no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMyRouteDummyBinding extends ViewDataBinding {
    public ItemMyRouteDummyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }

}
