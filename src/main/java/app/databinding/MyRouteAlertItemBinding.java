/*
 * Declares the abstract binding for the route alert balloon, with a bindable nullable enabled flag
 * whose setter the concrete binding supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MyRouteAlertItemBinding extends ViewDataBinding {

    @Bindable
    public Boolean enabled;

    public MyRouteAlertItemBinding(Object bindingComponent,
                          View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setEnabled(Boolean selected);
}
