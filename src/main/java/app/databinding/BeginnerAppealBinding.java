/*
 * Abstract data binding that holds the root ConstraintLayout of its layout and tells
 * ViewDataBinding it observes no fields, while a subclass supplies the binding steps.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BeginnerAppealBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public BeginnerAppealBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
