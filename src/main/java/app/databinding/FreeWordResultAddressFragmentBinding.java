/*
 * Declares the binding for the address page of a free-word search result. It holds the address
 * RecyclerView and a model variable, which a generated subclass binds. inflate builds it from its
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.freeword.result.page.address.FreeWordResultAddressViewModel;

public abstract class FreeWordResultAddressFragmentBinding extends ViewDataBinding {

    // views
    public final RecyclerView addressList;

    // variables
    public FreeWordResultAddressViewModel model;

    public FreeWordResultAddressFragmentBinding(Object bindingComponent, View root, RecyclerView addressList) {
		// Two local observable slots are reserved, for the model's search status and its error
		// type.
		super(bindingComponent, root, 2);
        this.addressList = addressList;

    }

    // variable setters
    public abstract void setModel(@Nullable FreeWordResultAddressViewModel model);


    // variable fields
    public static final int modelFieldId = 0;

    /**
     * Inflates free_word_result_address_fragment and gives its binding. The layout's tag picks the binding class.
     */
    public static FreeWordResultAddressFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.free_word_result_address_fragment, root, attachToRoot);
    }
}
