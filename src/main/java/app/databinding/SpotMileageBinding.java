package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.mileage.SpotMileage;

/**
 * subclasses apply spotMileage to the views; the super call reserves no observable local fields.
 */
public abstract class SpotMileageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public SpotMileage spotMileage;

    public SpotMileageBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setSpotMileage(SpotMileage spotMileage);
}
