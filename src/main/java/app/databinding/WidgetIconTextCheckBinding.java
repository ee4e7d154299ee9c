/*
 * Declares the bindable values for an icon-and-label check row: icon, label, enabled flag and
 * click listener, each with an abstract setter a subclass implements.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetIconTextCheckBinding extends ViewDataBinding {

    public Drawable icon;
    public String label;
    /**
     * Boxed Boolean, so null is possible besides true and false.
     */
    public Boolean enabled;
    public View.OnClickListener clickListener;

    public WidgetIconTextCheckBinding(Object obj, View view) {
        // Zero observable local fields, so the library watches nothing here for changes.
        super(obj, view, 0);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setIcon(Drawable icon);

    public abstract void setLabel(String label);
}
