/*
 * Abstract binding for spot_detail_mileage_layout that holds one SpotMileage variable. inflate
 * goes through DataBindingUtil, which builds the concrete subclass, and storing the value and
 * rebinding in setSpotMileage is left to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.mileage.SpotMileage;

public abstract class SpotDetailMileageLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Last value given to setSpotMileage; it is null until a value is set.
     */
    public SpotMileage spotMileage;

    public SpotDetailMileageLayoutBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setSpotMileage(SpotMileage spotMileage);

    /**
     * Inflates spot_detail_mileage_layout and gives its binding. The layout's tag picks the binding class.
     */
    public static SpotDetailMileageLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.spot_detail_mileage_layout, root, attachToRoot);
    }
}
