/*
 * Abstract data-binding base for an address tag header: it exposes the header text view and holds
 * the bindable header string that the subclass binds and tints.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressLowerTagBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_STATE;

    /**
     * Marked bindable so the framework treats it as an observable property of this binding.
     */
    @Bindable
    public String mHeaderText;

    @NonNull
    public final TextView headerTextView;

    static {
        DEFAULT_VIEW_STATE = 0;
    }

    public ItemAddressLowerTagBinding(@NonNull Object _bindingComponent, @NonNull View _root
            , @NonNull TextView headerTextView
    ) {
        // One local observable slot, used by the subclass for the main color that tints the
        // header.
        super(_bindingComponent, _root, 1);
        // The subclass passes the root view here, since the header text view is the layout's only
        // view.
        this.headerTextView = headerTextView;
    }

    public abstract void setHeaderText(@Nullable String HeaderText);

    /**
     * Inflates item_address_lower_tag and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemAddressLowerTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Casting the result to this type relies on the layout being generated with this binding
        // class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_address_lower_tag, root, attachToRoot);
    }
}
