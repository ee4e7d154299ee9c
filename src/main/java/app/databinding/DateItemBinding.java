/*
 * Data-binding base for a view holding a click listener, a date and a visibility flag, with
 * setters left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Date;

public abstract class DateItemBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;

    public Date date;

    public Boolean visible;

    public DateItemBinding(Object bindingComponent, View root) {
        // The zero tells ViewDataBinding to track no observable local fields.
        super(bindingComponent, root, 0);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setDate(Date date);

    public abstract void setVisible(Boolean visible);
}
