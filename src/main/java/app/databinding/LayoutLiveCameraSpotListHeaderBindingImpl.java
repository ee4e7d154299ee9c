/*
 * Binds the live camera spot list header, which is one title TextView whose text comes from
 * setTitle and whose color follows the theme's main color from SyviNexHelper. setTitle and
 * onFieldChange OR bits into dirtyFlags under a lock on this and request a rebind. executeBindings
 * takes and clears those bits and updates only what they mark: bit 1 is the registered main-color
 * ObservableInt, bit 2 the title and bit 4 a full invalidate.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class LayoutLiveCameraSpotListHeaderBindingImpl extends LayoutLiveCameraSpotListHeaderBinding {

    /**
     * Read and cleared only inside synchronized (this), so a setter on another thread cannot lose
     * its bit between the read and the clear in executeBindings.
     */
    public long dirtyFlags;

    public LayoutLiveCameraSpotListHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the layout's single bound view; index 0 is the title TextView
        // handed to the parent constructor.
        super(dataBindingComponent, view, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Replaces the -1 set just above with 4, which matches both the text mask and the color
        // mask, so the first pass sets text and color.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the main color, is the only slot registered. Only fieldId 0, the whole-value
        // change an ObservableInt reports on set(), marks bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt observableInt = (ObservableInt) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;
        // Example: after setTitle alone, flags is 2, so titleChanged is 2 and colorChanged is 0,
        // and only the text is written.
        long titleChanged = flags & 6;
        long colorChanged = flags & 5;
        int textColor = 0;
        if (colorChanged != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            ObservableInt mainColor = null;
            SyviNexResource.Colors.Common common = syviNexColors != null ? syviNexColors.getCommon() : null;
            if (common != null) {
                mainColor = common.getMainColor();
            }
            // Points slot 0 at the current main-color field so a later set() on it reaches
            // onFieldChange. With no theme colors, textColor stays 0.
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                textColor = mainColor.get();
            }
        }
        if (titleChanged != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (colorChanged != 0) {
            this.titleView.setTextColor(textColor);
        }
    }

    @Override
    public final void setTitle(String str) {
        // The title is stored before its bit is set, so the rebind that the bit triggers already
        // reads the new value.
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
