/*
 * Declares an abstract binding holding an int value and a click listener, which subclasses apply
 * through the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutUnavailableEtcBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;

    public int value;

    public abstract void setValue(int value);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public LayoutUnavailableEtcBinding(Object _bindingComponent, View _root) {
        // Zero observable slots, so nothing here is watched.
        super(_bindingComponent, _root, 0);
    }
}
