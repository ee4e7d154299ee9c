/*
 * Declares the binding for a row with a label TextView and a checked flag set through setChecked.
 * The 0 passed to the super constructor means it watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAreaCurrentAroundListBinding extends ViewDataBinding {

    public static final int ZERO;
    public boolean checked;
    public final TextView labelText;

    static {
        ZERO = 0;
    }

    public ItemAreaCurrentAroundListBinding(final Object o, final View view, final TextView labelText) {
        super(o, view, 0);
        this.labelText = labelText;
    }

    public abstract void setChecked(final boolean p0);
}
