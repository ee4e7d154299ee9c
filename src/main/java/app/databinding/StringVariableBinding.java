/*
 * Abstract data-binding base that exposes one public String variable, leaving its setter to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringVariableBinding extends ViewDataBinding {
    public String value;

    public StringVariableBinding(Object obj, View view) {
        // The 1 tells ViewDataBinding to track one observable local field.
        super(obj, view, 1);
    }

    public abstract void setValue(String str);
}
