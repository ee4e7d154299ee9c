package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of widget_off_ic_view: the same views and slots as WidgetOffIcViewBindingLandImpl, whose binding logic it
 * uses.
 */
public final class WidgetOffIcViewBindingImpl extends WidgetOffIcViewBindingLandImpl {

    public WidgetOffIcViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
