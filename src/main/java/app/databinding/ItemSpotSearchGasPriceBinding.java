/*
 * Abstract base for a row binding with two bound variables, a Drawable icon and an Integer
 * iconRes, which the subclass's setters store in these public fields.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotSearchGasPriceBinding extends ViewDataBinding {

    public ItemSpotSearchGasPriceBinding(Object component, View root) {
        super(component, root, 0);
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setIconRes(Integer iconRes);

    public Drawable icon;

    public Integer iconRes;
}
