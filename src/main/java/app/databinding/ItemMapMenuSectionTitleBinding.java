/*
 * Abstract binding for a map menu section title that keeps an int count, which a subclass's
 * setCount publishes and rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMapMenuSectionTitleBinding extends ViewDataBinding {

    public ItemMapMenuSectionTitleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setCount(int count);

    public int count;

}
