package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds a position and a title, both set through the abstract setters.
 */
public abstract class StringIntBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    public int position;
    public String title;

    static {
        DEFAULT_INDEX = 0;
    }

    public StringIntBinding(Object bindingComponent, View root) {
        // Zero observable slots, so no observables are tracked for position or title.
        super(bindingComponent, root, 0);
    }
    public abstract void setPosition(int position);
    public abstract void setTitle(String title);
}
