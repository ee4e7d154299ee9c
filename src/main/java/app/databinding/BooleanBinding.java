package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanBinding extends ViewDataBinding {
    public Boolean flag;
    public final ButtonStateBinding includedBinding;

    public abstract void setFlag(Boolean flag);

    public BooleanBinding(Object bindingComponent, View view, ButtonStateBinding includedBinding) {
        // The concrete binding may register one observable slot.
        super(bindingComponent, view, 1);
        this.includedBinding = includedBinding;
    }
}
