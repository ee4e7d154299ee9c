/*
 * Abstract data-binding base for a row showing two strings; each subclass setter stores the value
 * in the matching public field and schedules a rebind of the row's two text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAccountInfoBinding extends ViewDataBinding
{

    public String primaryText;
    public String secondaryText;

    public ItemAccountInfoBinding(Object bindingComponent, View root
    ) {
        super(bindingComponent, root, 0);
    }
    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);

}
