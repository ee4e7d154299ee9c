/*
 * Declares a binding with no variables, no bound view fields and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DiscountParkingSwitchOffBinding extends ViewDataBinding {

    public DiscountParkingSwitchOffBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
