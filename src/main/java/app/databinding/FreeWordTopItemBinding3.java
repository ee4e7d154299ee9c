package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter;

public abstract class FreeWordTopItemBinding3 extends androidx.databinding.ViewDataBinding {
    @Nullable
    public FreeWordTopAdapter.FreeWordTopItemClickCallback clickCallback;
    public static final int STATE_DEFAULT = 0;

    /**
     * One observable slot is reserved for subclasses. clickCallback may stay null until
     * setClickCallback is called.
     */
    public FreeWordTopItemBinding3(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }
    public abstract void setClickCallback(@Nullable FreeWordTopAdapter.FreeWordTopItemClickCallback callback);

    /**
     * Inflates item_spot_history_induction and gives its binding. The layout's tag picks the binding class.
     */
    public static FreeWordTopItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_history_induction, root, attachToRoot);
    }
}
