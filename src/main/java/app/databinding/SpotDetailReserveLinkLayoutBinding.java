/*
 * Declares the abstract binding for a row with four bindable inputs, a click listener, a label, a
 * count and an enabled flag. They are kept in public fields and set through abstract setters, and
 * one observable local field is tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpotDetailReserveLinkLayoutBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;
    public String label;
    public Integer count;
    public Boolean enabled;

    public SpotDetailReserveLinkLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setLabel(String label);

    public abstract void setCount(Integer count);

    public abstract void setEnabled(Boolean enabled);
}
