/*
 * Abstract binding for a selected-address row that holds one CityDisplayData.SelectThisAddress
 * value and leaves storing it to a subclass. The inflate helper returns whatever binding
 * DataBindingUtil builds for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.address.CityDisplayData;

public abstract class ItemSelectedThisAddressBinding extends ViewDataBinding {
    /**
     * Passed as the base class's count of observable fields, so none are tracked.
     */
    public static final int sDefaultId = 0;

    public CityDisplayData.SelectThisAddress selectThisAddress;

    public ItemSelectedThisAddressBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, sDefaultId);
    }

    public abstract void setSelectThisAddress(CityDisplayData.SelectThisAddress selectThisAddress);

    /**
     * Inflates item_selected_this_address and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSelectedThisAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_selected_this_address, root, attachToRoot);
    }
}
