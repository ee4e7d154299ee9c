/*
 * Abstract data-binding class for an autocomplete layout that keeps the layout's RecyclerView and
 * two bound variables, a divider decoration and a view model, whose setters a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.DividerItemDecoration;

import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel;

public abstract class AutocompleteBinding extends ViewDataBinding {

    public DividerItemDecoration itemList;

    public AutocompleteViewModel viewModel;

    public final RecyclerView recyclerView;

    public AutocompleteBinding(Object obj, View view, RecyclerView recyclerView) {
        // The third argument tells ViewDataBinding to track one observable local field.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItemList(DividerItemDecoration itemList);

    public abstract void setViewModel(AutocompleteViewModel autocompleteViewModel);
}
