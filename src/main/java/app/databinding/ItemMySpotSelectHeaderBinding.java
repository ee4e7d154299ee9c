/*
 * Declares the header row binding: a text value set through the abstract setText, with one
 * observable slot that the Impl uses for the text color.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMySpotSelectHeaderBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public String text;

    public ItemMySpotSelectHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    public abstract void setText(String value);

    static {
        LOCAL_FIELD_COUNT = 0;
    }
}
