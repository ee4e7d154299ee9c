/*
 * Declares the sample-row binding: a public text field and an abstract setText, with no observable
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotHistorySampleBinding extends ViewDataBinding {

    public String text;

    public ItemSpotHistorySampleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setText(String text);
}
