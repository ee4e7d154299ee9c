/*
 * Abstract binding for a menu row that wraps one included icon-text-check widget and holds a
 * Boolean flag; the superclass call reserves one observed-field slot for that child.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMapMenuMapAddInformationBinding extends ViewDataBinding {
    public Boolean flag;
    public final WidgetIconTextCheckBinding includedBinding;

    public abstract void setFlag(Boolean flag);

    public ItemMapMenuMapAddInformationBinding(Object bindingComponent, View view, WidgetIconTextCheckBinding includedBinding) {
        super(bindingComponent, view, 1);
        this.includedBinding = includedBinding;
    }
}
