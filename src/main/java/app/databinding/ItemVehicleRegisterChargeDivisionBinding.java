/*
 * Declares the two bindable values of a charge-division list item, a click listener and a text,
 * which the implementation applies to its single text view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVehicleRegisterChargeDivisionBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;

    public String text;

    public ItemVehicleRegisterChargeDivisionBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setText(String str);
}
