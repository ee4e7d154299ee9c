/*
 * Declares the base binding for a discount parking row. It holds the row's ImageView as iconView
 * and a parking partnership variable, leaves setPartnership to its subclass, and inflates
 * item_spot_detail_discount_parking through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.partnership.ParkingPartnership;

public abstract class ItemSpotDetailDiscountParkingBinding extends ViewDataBinding {
    public final ImageView iconView;
    public static final int DEFAULT_ID = 0;
    public ParkingPartnership partnership;

    public ItemSpotDetailDiscountParkingBinding(Object dataBindingComponent, View root, ImageView i) {
        // Zero local fields, so no observable objects are tracked and the partnership is not
        // observed.
        super(dataBindingComponent, root, 0);
        this.iconView = i;
    }

    public abstract void setPartnership(ParkingPartnership adapter);

    /**
     * Inflates item_spot_detail_discount_parking and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotDetailDiscountParkingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_discount_parking, root, attachToRoot);
    }
}
