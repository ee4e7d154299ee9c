package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem;

/**
 * Binds a single TrafficRegulationItem. No observable slots are reserved.
 */
public abstract class TrafficRegulationBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public TrafficRegulationBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }

    public TrafficRegulationItem regulation;

    public abstract void setItem(TrafficRegulationItem value);
}
