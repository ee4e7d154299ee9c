/*
 * Binds the empty or failed history row. Four dirty bits feed executeBindings: 1 for a main color
 * change, 2 for the click callback, 4 for the enabled flag and 8 for a full invalidation. The flag
 * picks the title string and is passed to setVisibleIf for the button, and the main color sets the
 * button text color. The click listener is attached only on full passes, and a button click calls
 * the callback's loading handler if one is set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter;

public final class ItemSpotNoHistoryBindingImpl extends ItemSpotNoHistoryBinding implements ClickListener.ClickHandler {
    
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 8.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickHandler;
    
    public ItemSpotNoHistoryBindingImpl(DataBindingComponent bindingComponent2, View root) {
        // Three slots: root layout at 0, title at 1, button at 2.
        this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 3, null, null));
    }
    
    private ItemSpotNoHistoryBindingImpl(DataBindingComponent bindingComponent2, View root, Object[] arrayOfObject) {
        super(bindingComponent2, root,
                (Button) arrayOfObject[2],
                (TextView) arrayOfObject[1]
        );
        actionButton.setTag(null);
        ((ConstraintLayout) arrayOfObject[0]).setTag(null);
        titleView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0, the main color, is observed, and only field id 0 marks bit 1; anything
        // else is reported as no change.
        if (i != 0) {
            return false;
        }
        ObservableInt p0 = (ObservableInt) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    
    @Override
    public final void setItemClickCallback(FreeWordTopAdapter.FreeWordTopItemClickCallback p0) {
        this.itemClickCallback = p0;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    
    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }
    
    @Override
    public final void onClick(int i, View view) {
        // Read at click time; executeBindings never uses bit 2, and a null callback ignores the
        // click.
        FreeWordTopAdapter.FreeWordTopItemClickCallback listener = this.itemClickCallback;
        if (listener != null) {
            listener.onClickLoadingButton();
        }
    }
    
    @Override
    public final void executeBindings() {
        String str;
        SyviNexResource.Colors.Common common;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.enabled;
        int i = 0;
        ObservableInt observableInt = null;
        // Mask 9 means a color change or a full pass. Any null along the colors, common,
        // observable chain leaves the color at 0, while the observable, or null, is re-registered
        // under id 0.
        if ((j & 9) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                observableInt = common.getMainColor();
            }
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                i = observableInt.get();
            }
        }
        if ((j & 12) != 0) {
            // A null enabled value unboxes to false. Example: setEnabled(true) sets flags to 4, so
            // 4 & 12 = 4 picks the failure string, 4 & 9 = 0 skips the color, and 4 & 8 = 0 keeps
            // the existing click listener.
            boolean visible2 = ViewDataBinding.safeUnbox(bool);
            if ((j & 12) != 0) {
                if (visible2) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (visible2) {
                str = titleView.getResources().getString(R.string.free_sord_spot_search_spot_history_failure);
            } else {
                str = titleView.getResources().getString(R.string.free_sord_spot_search_spot_history_no_data);
            }
        } else {
            str = null;
        }
        // The click listener is attached only on a full pass, which the constructor requests.
        if ((j & 8) != 0) {
            actionButton.setOnClickListener(clickHandler);
        }
        if ((j & 9) != 0) {
            actionButton.setTextColor(i);
        }
        if ((j & 12) != 0) {
            ViewExtensionsKt.setVisibleIf(actionButton, bool);
            TextViewBindingAdapter.setText(titleView, str);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone already passes masks 9, 12 and 8.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts itemClickCallback and enabled; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.itemClickCallback == variableId) {
            setItemClickCallback((FreeWordTopAdapter.FreeWordTopItemClickCallback) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
