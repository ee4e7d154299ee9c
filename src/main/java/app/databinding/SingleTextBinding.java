/*
 * Abstract data-binding base exposing a required TextView and an int value; subclasses implement
 * setValue, and getValue reads the field back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class SingleTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    public int mValue;
    public static final int STATE_DEFAULT = 0;

    public SingleTextBinding(Object _bindingComponent, View _root, android.widget.TextView textView) {
        // One is the count of observable local fields registered for tracking.
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }
    public abstract void setValue(int Value);

    public int getValue() {
        return mValue;
    }
}
