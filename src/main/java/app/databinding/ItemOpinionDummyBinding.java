/*
 * Binding base for a placeholder opinion row with one observable slot, which the Impl uses for the
 * icon's tint color.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOpinionDummyBinding extends ViewDataBinding {

    public ItemOpinionDummyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }
}
