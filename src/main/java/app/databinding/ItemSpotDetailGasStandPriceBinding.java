/*
 * Abstract binding for a gas-stand price row that holds a date and an integer count; the base
 * constructor reserves no observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Date;

public abstract class ItemSpotDetailGasStandPriceBinding extends ViewDataBinding {

    public Date date;

    public int count;

    public ItemSpotDetailGasStandPriceBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setDate(Date value);

    public abstract void setCount(int value);
}
