/*
 * Declares the binding contract for the scan-recommendation list item. It holds a nullable Boolean
 * in mValue, which is set through setValue. The inflate helper delegates to DataBindingUtil, so
 * the concrete binding class is chosen at runtime rather than here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVehicleRegisterRecommendScanBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public java.lang.Boolean mValue;

    public ItemVehicleRegisterRecommendScanBinding(Object _bindingComponent, View _root
        ) {
        // The third argument is the number of observable fields this binding watches: one, the
        // main-color ObservableInt that the implementation registers under local id 0.
        super(_bindingComponent, _root, 1);
    }
    public abstract void setValue(java.lang.Boolean Value);

    /**
     * Inflates item_vehicle_register_recommend_scan and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemVehicleRegisterRecommendScanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_recommend_scan, root, attachToRoot);
    }
}
