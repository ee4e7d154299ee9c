/*
 * Declares the binding for a section layout that has no variables and no observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAreaSelectSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemAreaSelectSectionBinding(final Object o, final View view) {
        super(o, view, 0);
    }
}
