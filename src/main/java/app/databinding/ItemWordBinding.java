/*
 * Holds a row binding's two variables, a query string and an autocomplete click callback, behind
 * abstract setters that a subclass implements to store them and request a rebind; the superclass
 * is given zero observable slots to watch.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter;

public abstract class ItemWordBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;

    public String query;

    public AutocompleteListAdapter.AutocompleteItemClickCallback itemClickCallback;

    public ItemWordBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItemClickCallback(@Nullable AutocompleteListAdapter.AutocompleteItemClickCallback itemClickCallback);

    public abstract void setQuery(@Nullable String query);

}
