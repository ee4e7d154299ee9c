/*
 * Abstract binding for a settings row with an icon, a label and an included toggle. It keeps the
 * two views passed in by a subclass and holds three @Bindable variables (title, enabled and click
 * listener) that are changed through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingTextToggleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @Bindable
    public String title;
    @Bindable
    public Boolean enabled;
    @Bindable
    public View.OnClickListener clickListener;

    public ItemSettingTextToggleBinding(Object bindingComponent,
                                  View root,
                                  ImageView icon,
                                  TextView label) {
        // The zero means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setTitle(String title);

    public abstract void setEnabled(Boolean selected);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
