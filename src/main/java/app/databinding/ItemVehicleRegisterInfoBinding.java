/*
 * Abstract base for the two-text info item binding; it declares no views, variables or observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVehicleRegisterInfoBinding extends ViewDataBinding {
    public ItemVehicleRegisterInfoBinding(Object dataBindingComponent, View root) {
        super(dataBindingComponent, root, 0);
    }
}
