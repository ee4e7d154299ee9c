/*
 * Declares the binding type for the spot-history prompt row. It holds a nullable click callback
 * field and an abstract setter that the subclass fills in. A static inflate goes through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter;

public abstract class ItemSpotHistoryInductionBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    public FreeWordTopAdapter.FreeWordTopItemClickCallback clickCallback;
    public static final int STATE_DEFAULT = 0;

    public ItemSpotHistoryInductionBinding(Object _bindingComponent, View _root) {
        // The 1 reserves one observable slot, and the subclass registers the main color under
        // local id 0.
        super(_bindingComponent, _root, 1);
    }
    public abstract void setClickCallback(@Nullable FreeWordTopAdapter.FreeWordTopItemClickCallback callback);

    /**
     * Inflates item_spot_history_induction and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotHistoryInductionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_history_induction, root, attachToRoot);
    }
}
