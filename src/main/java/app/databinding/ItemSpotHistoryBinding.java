/*
 * Declares the binding for a spot history row. The SpotHistory shown, the click callback and the
 * row position live in public fields with getters. Abstract setters let the subclass store each
 * one and schedule a rebind. The icon and label views are passed in by the subclass and kept
 * final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.my.SpotHistory;
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter;

public abstract class ItemSpotHistoryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public SpotHistory mHistory;
    public FreeWordTopAdapter.FreeWordTopItemClickCallback mCallback;
    public int mPosition;

    public abstract void setCallback(FreeWordTopAdapter.FreeWordTopItemClickCallback callback);


    public ItemSpotHistoryBinding(Object bindingComponent, View root
        , ImageView icon, TextView label) {
        // Passes 0 local observable fields, so a change inside SpotHistory does not refresh the
        // label until setHistory is called again.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setHistory(SpotHistory history);

    public abstract void setPosition(int position);

    public final ImageView icon;
    public final TextView label;

    /**
     * Inflates item_spot_history and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_history, root, attachToRoot);
    }

    public FreeWordTopAdapter.FreeWordTopItemClickCallback getCallback() {
        return mCallback;
    }

    public SpotHistory getHistory() {
        return mHistory;
    }

    public int getPosition() {
        return mPosition;
    }
}
