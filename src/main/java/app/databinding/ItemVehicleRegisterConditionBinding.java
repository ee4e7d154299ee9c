/*
 * Declares the views and bindable values of a vehicle register condition row. It holds two labels
 * as fields, plus a title, subtitle, enabled flag and click listener. Each value has an abstract
 * setter, which the implementation turns into a dirty bit and a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVehicleRegisterConditionBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView secondaryLabel;
    @Bindable
    public String title;
    @Bindable
    public String subtitle;
    @Bindable
    public Boolean enabled;
    @Bindable
    public View.OnClickListener clickListener;

    public ItemVehicleRegisterConditionBinding(Object bindingComponent,
                                 View root,
                                 TextView primaryLabel,
                                 TextView secondaryLabel) {
        // Zero observable fields are tracked, so no field-change listeners are registered.
        super(bindingComponent, root, 0);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setEnabled(Boolean selected);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
