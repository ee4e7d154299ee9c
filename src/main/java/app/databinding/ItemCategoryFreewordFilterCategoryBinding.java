/*
 * Declares a filter-category row with an icon, a label and three bound values: an icon resource, a
 * text resource and an enabled flag. Concrete bindings implement the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryFreewordFilterCategoryBinding extends ViewDataBinding {
    public Integer iconResId;
    public Integer textResId;
    /**
     * Defaults to false until setEnabled is called.
     */
    public boolean enabled;
    public final ImageView icon;
    public final TextView label;

    public abstract void setIconResId(Integer iconResId);

    public abstract void setTextResId(Integer textResId);

    public abstract void setEnabled(boolean enabled);

    public ItemCategoryFreewordFilterCategoryBinding(Object bindingComponent, View view, ImageView icon, TextView label) {
        // The 0 declares that no local observable fields are tracked by this layout.
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.label = label;
    }
}
