/*
 * Binds a row made of a LinearLayout root, an icon, a start label and a date text to the click
 * listener, date and visible values held by DateItemBinding. The setters set bits 0x1, 0x2 and 0x8
 * under the lock and request a rebind, and invalidateAll sets 0x10. executeBindings clears the
 * bits in one locked step. It then reattaches the listener, updates icon and label visibility, and
 * renders the date through TextViewBindingKt.bindDateText, each only when its mask matches.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.map.data.TextViewBindingKt;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;

import java.util.Date;

public final class WidgetContentsVicsBindingImpl extends DateItemBinding {

    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView startLabel;
    public final TextView dateView;

    public WidgetContentsVicsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Without an ids map, the 4-slot array holds the root, the icon, the start label and the
        // date view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private WidgetContentsVicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.startLabel = (TextView) bindings[2];
        this.startLabel.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x10 alone; that bit is in every mask below, so the
                // next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is checked only by the listener mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setDate(Date Date) {
        this.date = Date;
        synchronized(this) {
            // Bit 0x2 is checked only by the date mask 0x1e.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(324);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Bit 0x8 also falls under mask 0x1e, so a visibility change re-renders the date text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together keeps any bit set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Date date = this.date;
        Boolean visible = this.visible;
        boolean iconVisible;
        boolean dateVisible;

        if ((dirtyFlags & 0x1eL) != 0) {
            iconVisible = (dirtyFlags & 0x14L) != 0;
            // safeUnbox maps a null visible to false, so the date text is rendered as hidden.
            dateVisible = ViewDataBinding.safeUnbox(visible);
        } else {
            dateVisible = false;
            iconVisible = false;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Whenever this mask matches, the start label is hidden.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.iconView, iconVisible);
            ViewExtensionsKt.setVisibleIf(this.startLabel, Boolean.FALSE);
        }
        // Example: after setDate alone, flags is 0x2. That misses 0x11 and 0x14 but hits 0x1e, so
        // only the date text is rebound.
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingKt.bindDateText(this.dateView, date, dateVisible, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): date
        flag 3 (0x8L): visible
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id other than the three variables, so the caller knows the value
        // was not taken.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.date == variableId) {
            setDate((Date) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
