package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of widget_off_ic_view: the same views and slots as OffIcBinding2, whose binding logic it
 * uses.
 */
public final class WidgetOffIcViewBinding extends OffIcBinding2 {

    public WidgetOffIcViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
