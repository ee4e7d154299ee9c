/*
 * Fills a history row. The label shows the SpotHistory name, and the icon gets a ClickListener
 * built with this binding, whose onItemClick passes the history and position to the callback's
 * onClickSpotHistoryDelete. Dirty bits are 1 position, 2 callback, 4 history and 8 full refresh.
 * Only history and full refresh change views; position and callback are read when onItemClick
 * runs, so changes to them take effect at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.my.SpotHistory;
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter;

import app.listener2.ClickListener;
import viewtags.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemSpotHistoryBindingImpl extends ItemSpotHistoryBinding implements ClickListener.ClickCallback {

    /**
     * Maps the history_icon view id to slot 3, so mapBindings also collects that view although no
     * expression binds it.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    public final ClickListener historyDeleteClickListener;
    public long dirtyFlags = -1L;

    static {
        sparseIntArray.put(R.id.history_icon, 3);
    }

    public ItemSpotHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 root layout, 1 label, 2 icon, 3 the history_icon view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sparseIntArray));
    }

    // The views are mapped once, before the base class is built.
    private ItemSpotHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        super(dataBindingComponent, view, (ImageView) object[2], (TextView) object[1]);
        ImageView imageView = (ImageView) object[3];
        icon.setTag(null);
        label.setTag(null);
        ((ConstraintLayout) object[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Built with this binding as its callback and the id 1; it is attached to icon in
        // executeBindings.
        historyDeleteClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone makes executeBindings attach the listener and set the label on the first
            // pass.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        String string2;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        SpotHistory spotHistory = mHistory;
        string2 = null;
        // 12 covers history or full refresh. A null history leaves the name null, and the label
        // gets that null.
        if ((l & 12L) != 0L && spotHistory != null) {
            string2 = spotHistory.getName();
        }
        // Attached only on a full refresh, since onItemClick reads the current position and
        // callback whenever it runs.
        if ((l & 8L) != 0L) {
            icon.setOnClickListener(historyDeleteClickListener);
        }
        if ((l & 12L) != 0L) {
            TextViewBindingAdapter.setText(label, string2);
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void setCallback(FreeWordTopAdapter.FreeWordTopItemClickCallback freeWordTopItemClickCallback) {
        mCallback = freeWordTopItemClickCallback;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setPosition(int n) {
        mPosition = n;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public final void setHistory(SpotHistory spotHistory) {
        mHistory = spotHistory;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(268);
        requestRebind();
    }

    @Override
    public final void onItemClick(int n, View view) {
        SpotHistory spotHistory = mHistory;
        FreeWordTopAdapter.FreeWordTopItemClickCallback freeWordTopItemClickCallback = mCallback;
        // The incoming argument is replaced by the bound position, so the callback always gets
        // mPosition, whatever id the listener passes.
        n = mPosition;
        boolean bl = false;
        if (freeWordTopItemClickCallback != null) {
            bl = true;
        }
        // A missing callback makes the click do nothing; a null history is passed on as is.
        if (bl) {
            freeWordTopItemClickCallback.onClickSpotHistoryDelete(spotHistory, n);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.callback == variableId) {
            setCallback((FreeWordTopAdapter.FreeWordTopItemClickCallback) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.position == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException instead of
            // setting the position.
            setPosition((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.history == variableId) {
            setHistory((SpotHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
