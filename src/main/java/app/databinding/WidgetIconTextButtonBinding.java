/*
 * Abstract base for the data binding of an icon-and-label button. It holds the checked state,
 * icon, label and click listener as public fields, and leaves the setters that update them to a
 * subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetIconTextButtonBinding extends ViewDataBinding {

    public Boolean checked;
    public Drawable icon;
    public String label;
    public android.view.View.OnClickListener clickListener;

    public WidgetIconTextButtonBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setIcon(Drawable icon);

    public abstract void setLabel(String label);

    public abstract void setOnClickHandler(View.OnClickListener handler);
}
