/*
 * Abstract binding for a single button view that holds its enabled flag and click listener; the
 * superclass reserves one observable-field slot, which the implementation uses for the themed
 * background.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChangeIcButtonBinding extends ViewDataBinding {

    public final View view;

    public boolean enabled;

    public View.OnClickListener clickListener;

    public ChangeIcButtonBinding(Object bindingComponent, View root, View view) {
        super(bindingComponent, root, 1);
        this.view = view;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setEnabled(boolean enabled);
}
