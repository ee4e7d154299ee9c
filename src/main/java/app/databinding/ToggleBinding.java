/*
 * Abstract data-binding base for a toggle view carrying a click listener and a checked state, both
 * set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ToggleBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public Boolean mChecked;

    public ToggleBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setChecked(@Nullable Boolean Checked);

}
