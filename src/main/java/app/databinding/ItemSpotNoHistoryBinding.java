/*
 * Declares the binding for the empty or failed history row. It holds an action button, a title
 * view, a click callback and a nullable Boolean flag, each with an abstract setter. An inflate
 * helper goes through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter;

public abstract class ItemSpotNoHistoryBinding extends ViewDataBinding {
    public static final int sIndex = 0;

    public final Button actionButton;
    public final TextView titleView;
    public FreeWordTopAdapter.FreeWordTopItemClickCallback itemClickCallback;
    /**
     * Boxed so it may be null; the subclass unboxes null as false.
     */
    public Boolean enabled;

    public ItemSpotNoHistoryBinding(Object bindingComponent, View root, Button actionButton, TextView titleView) {
        // One observable slot, id 0, which the subclass uses for the main color.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    public abstract void setItemClickCallback(FreeWordTopAdapter.FreeWordTopItemClickCallback itemClickCallback);

    public abstract void setEnabled(Boolean enabled);

    /**
     * Inflates item_spot_no_history and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotNoHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_no_history, root, attachToRoot);
    }
}
