/*
 * Declares the views, included bindings and two view-model slots of the lower address search
 * screen, with an inflate helper and getters for both view models. The subclass implements the two
 * setters and pushes their values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerViewModel;
import com.sysazo.local.navitimedrive.presentation.autocomplete.AddressAutocompleteViewModel;

public abstract class FragmentAddressLowerBinding extends ViewDataBinding {

    /**
     * Included child bindings; their own bindings run from the parent's executeBindings.
     */
    public final AddressAutocompleteBinding autocompleteLayout;
    public final RecyclerView recyclerView;
    public final HorizontalScrollView scrollView;
    public final ToolbarFreeWordBinding toolbarLayout;
    public AddressLowerViewModel mLowerViewModel;
    public AddressAutocompleteViewModel mAutocompleteViewModel;

    public FragmentAddressLowerBinding(Object _bindingComponent, View _root,
                                           AddressAutocompleteBinding autocompleteLayout,
                                           HorizontalScrollView scrollView,
                                           RecyclerView recyclerView,
                                           ToolbarFreeWordBinding toolbarLayout) {
        // Seven observable slots, used by the subclass as indexes 0 to 6 in onFieldChange.
        super(_bindingComponent, _root, 7);
        this.autocompleteLayout = autocompleteLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    public static final int NONE = 0;
    /**
     * The implementation stores the view model, sets its dirty bit and requests a rebind, so the
     * views update on the next executeBindings rather than at once.
     */
    public abstract void setLowerViewModel(AddressLowerViewModel viewModel);
    public abstract void setAutocompleteViewModel(AddressAutocompleteViewModel viewModel);

    /**
     * Inflates fragment_address_lower and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentAddressLowerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_address_lower, root, attachToRoot);
    }

    public AddressAutocompleteViewModel getAutocompleteViewModel() {
        return mAutocompleteViewModel;
    }

    public AddressLowerViewModel getLowerViewModel() {
        return mLowerViewModel;
    }
}
