/*
 * Declares the header binding's contract: it holds the bindable header text, leaves setText to the
 * generated subclass, and inflates the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemVehicleRegisterInfoHeaderBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public String mText;
    public static final int STATE_DEFAULT = 0;

    public ItemVehicleRegisterInfoHeaderBinding(Object _bindingComponent, View _root) {
        // The 1 reserves one local observable slot, which the subclass uses to watch the header's
        // main color.
        super(_bindingComponent, _root, 1);
    }
    public abstract void setText(@Nullable String Text);

    /**
     * Inflates item_vehicle_register_info_header and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemVehicleRegisterInfoHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_header, root, attachToRoot);
    }

    public String getText() {
        return mText;
    }
}
