/*
 * Declares a binding that has no variables, bound view fields or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DiscountParkingSwitchOnBinding extends ViewDataBinding {
    public DiscountParkingSwitchOnBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
