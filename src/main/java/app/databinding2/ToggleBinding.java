/*
 * Abstract view binding with a public enabled flag and an abstract setEnabled for subclasses to
 * implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
    public boolean enabled;
    public abstract void setEnabled(boolean enabled);

    public ToggleBinding(Object obj, View view) {
        // Zero means this binding tracks no observable local fields.
        super(obj, view, 0);
    }
}
