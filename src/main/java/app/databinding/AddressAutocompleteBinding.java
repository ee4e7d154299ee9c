/*
 * Abstract data binding for an address autocomplete layout that holds the results RecyclerView and
 * the bound view model, leaving setModel to concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.autocomplete.AddressAutocompleteViewModel;

public abstract class AddressAutocompleteBinding extends ViewDataBinding {

    public final RecyclerView addressList;

    public AddressAutocompleteViewModel model;

    public AddressAutocompleteBinding(Object bindingComponent, View root, RecyclerView addressListSwap) {
        // The 1 is ViewDataBinding's local field count, reserving one observable slot.
        super(bindingComponent, root, 1);
        this.addressList = addressListSwap;
    }

    public abstract void setModel(AddressAutocompleteViewModel addressAutocompleteViewModel);
}
