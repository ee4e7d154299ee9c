/*
 * Abstract binding for a single vertical-text item that holds one string; no observed-field slots
 * are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotDetailGasStandVerticalTextBinding extends ViewDataBinding {

    public String text;

    public ItemSpotDetailGasStandVerticalTextBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setText(String text);
}
