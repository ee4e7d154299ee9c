/*
 * Declares the title and subtitle strings and the two text views that an implementation writes,
 * plus a static inflate that builds the binding from its layout. The setters are abstract, so each
 * implementation sets its own dirty bits and schedules its own rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotDetailDiscountParkingParentSpotBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public String mSubTitle;
    public String mTitle;


    public ItemSpotDetailDiscountParkingParentSpotBinding(Object bindingComponent, View root
        , TextView titleView, TextView subTitleView) {
        // The 1 reserves one observed-field slot, which the implementation uses for the main color
        // ObservableInt.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.subTitleView = subTitleView;
    }

    public abstract void setSubTitle(String subTitle);

    public abstract void setTitle(String title);

    public final TextView titleView;
    public final TextView subTitleView;

    /**
     * Inflates item_spot_detail_discount_parking_parent_spot and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotDetailDiscountParkingParentSpotBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_discount_parking_parent_spot, root, attachToRoot);
    }
}
