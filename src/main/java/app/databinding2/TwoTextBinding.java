/*
 * Binding that keeps references to two TextViews, declares no variables or setters, and registers
 * one observable local field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    public TwoTextBinding(Object bindingComponent, View root, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, 1);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
