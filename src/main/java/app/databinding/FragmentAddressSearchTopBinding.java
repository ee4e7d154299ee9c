/*
 * Declares the abstract binding for the address search top layout. It exposes the autocomplete and
 * search top view models as bindable fields, and holds final references to the filter scroll view,
 * the suggestion list and two included layout bindings. The concrete subclass fills these
 * references from the inflated views and implements the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.address.searchtop.AddressSearchTopViewModel;
import com.sysazo.local.navitimedrive.presentation.autocomplete.AddressAutocompleteViewModel;

public abstract class FragmentAddressSearchTopBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @Bindable
    public AddressAutocompleteViewModel viewModel;

    @Bindable
    public AddressSearchTopViewModel searchTopViewModel;

    public final AddressAutocompleteBinding autocompleteBinding;

    public final HorizontalScrollView filterScrollView;

    public final ToolbarFreeWordBinding loadingLayout;

    public final RecyclerView suggestList;

    public FragmentAddressSearchTopBinding(Object bindingComponent, View root, AddressAutocompleteBinding appBar, HorizontalScrollView filterScrollView, ToolbarFreeWordBinding loadingLayout, RecyclerView suggestList) {
        // The 5 sizes ViewDataBinding's table of observable slots, and the subclass uses local
        // field ids 0 through 4.
        super(bindingComponent, root, 5);
        this.autocompleteBinding = appBar;
        this.filterScrollView = filterScrollView;
        this.loadingLayout = loadingLayout;
        this.suggestList = suggestList;
    }

    public abstract void setViewModel(AddressAutocompleteViewModel viewModel);

    public abstract void setSearchTopViewModel(AddressSearchTopViewModel addressSearchTopViewModel);
}
