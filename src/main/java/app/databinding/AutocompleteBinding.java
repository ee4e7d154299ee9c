package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import items.AutocompleteItemList;

import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel;

/**
 * Base of the autocomplete binding; the item list and view model are set separately through the
 * abstract setters.
 */
public abstract class AutocompleteBinding extends ViewDataBinding {

    public AutocompleteItemList itemList;

    public AutocompleteViewModel viewModel;

    public final RecyclerView recyclerView;

    public AutocompleteBinding(Object obj, View view, RecyclerView recyclerView) {
        // One observable slot is handed to ViewDataBinding.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItemList(AutocompleteItemList itemList);

    public abstract void setViewModel(AutocompleteViewModel autocompleteViewModel);
}
