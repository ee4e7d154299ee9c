package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class StringBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public String mText;
    public static final int STATE_DEFAULT = 0;

    public StringBinding(Object _bindingComponent, View _root) {
        // One observable slot is reserved even though the only variable is a plain String.
        super(_bindingComponent, _root, 1);
    }
    public abstract void setText(@Nullable String Text);

}
