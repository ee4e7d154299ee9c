/*
 * Binds a label, a sub-label, a left drawable on the label and four visibility flags onto a
 * stroke-style row. Each setter stores a value, sets one bit of mDirtyFlags under the lock and
 * requests a rebind. executeBindings snapshots and clears the bits, then touches only the views
 * whose bit or the full-refresh bit 128 is set. clearState and refresh take no value: they force
 * showBackground or showHeader to false. setVariable routes to the other five setters only, so
 * clearState and refresh run only when called directly.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class ItemVehicleRegisterStrokeLayoutBindingImpl extends ItemVehicleRegisterStrokeLayoutBinding {

    /**
     * Bits: 1 showIndicator, 2 highlighted, 4 showDivider, 8 secondaryText, 16 text, 32
     * showHeader, 64 showBackground, 128 full refresh.
     */
    public long mDirtyFlags = -1L;

    public ItemVehicleRegisterStrokeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemVehicleRegisterStrokeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        // Of the seven views mapBindings found, index 0 is the root ConstraintLayout, and 1 to 6
        // are background, header background, divider, indicator, label and sub-label.
        super(bindingComponent, root, (View) bindings2[3], (View) bindings2[2], (View) bindings2[4], (TextView) bindings2[5], (View) bindings2[1], (TextView) bindings2[6]);
        this.background.setTag(null);
        this.indicator.setTag(null);
        ((ConstraintLayout) bindings2[0]).setTag(null);
        this.divider.setTag(null);
        this.label.setTag(null);
        this.headerBackground.setTag(null);
        this.subLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones value with only the full-refresh bit, so the first
        // executeBindings writes every view.
        this.invalidateAll();
    }

    @Override
    public final void setActive(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(157);
        this.requestRebind();
    }

    @Override
    public final void setLabel(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(298);
        this.requestRebind();
    }

    @Override
    public final void setSubLabel(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(321);
        this.requestRebind();
    }

    /**
     * The value is passed to setVisibleIf for the background view on the next rebind.
     */
    @Override
    public final void setFlagI(Boolean visible) {
        this.showDivider = visible;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(328);
        this.requestRebind();
    }

    /**
     * showBackground becomes false and is passed to setVisibleIf for the indicator view on the
     * next rebind.
     */
    @Override
    public final void clearState() {
        this.showBackground = Boolean.FALSE;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(329);
        this.requestRebind();
    }

    /**
     * showIndicator is passed to setVisibleIf for the divider view.
     */
    @Override
    public final void setFlagK(Boolean visible) {
        this.showIndicator = visible;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(331);
        this.requestRebind();
    }

    /**
     * showHeader becomes false and is passed to setVisibleIf for the header background view.
     */
    @Override
    public final void refresh() {
        this.showHeader = Boolean.FALSE;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(332);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean flagL2 = this.showIndicator;
        boolean highlighted2 = this.highlighted;
        boolean secondaryTextEmpty = false;
        Boolean flagK2 = this.showDivider;
        String secondaryText2 = this.secondaryText;
        String text2 = this.text;
        Boolean flagI2 = this.showHeader;
        Boolean flagJ2 = this.showBackground;
        // 130 is bit 2 plus bit 128, so the drawable is recomputed on a highlight change or a full
        // refresh.
        long dirtyFlagsHighlighted = dirtyFlags2 & 130L;
        Drawable indicatorLabelDrawableLeft;
        if (dirtyFlagsHighlighted != 0L) {
            if (dirtyFlagsHighlighted != 0L) {
                dirtyFlags2 |= highlighted2 ? 512L : 256L;
            }
            // When highlighted, the not-registered drawable is loaded with the label's own
            // context; otherwise null is passed to setLeftDrawable.
            if (highlighted2) {
                indicatorLabelDrawableLeft = AppCompatResources.getDrawable(this.label.getContext(), R.drawable.vehicle_register_not_register);
            } else {
                indicatorLabelDrawableLeft = null;
            }
        } else {
            indicatorLabelDrawableLeft = null;
        }
        long dirtyFlagsSecondaryText = dirtyFlags2 & 136L;
        if (dirtyFlagsSecondaryText != 0L) {
            // TextUtils.isEmpty treats null and "" alike, so both get the no_data string below,
            // while a value such as "A1" is shown as given.
            secondaryTextEmpty = TextUtils.isEmpty(secondaryText2);
            if (dirtyFlagsSecondaryText != 0L) {
                dirtyFlags2 |= secondaryTextEmpty ? 2048L : 1024L;
            }
        }
        // 144, 160 and 192 join bits 16, 32 and 64 with 128 in the same way.
        long dirtyFlagsText = dirtyFlags2 & 144L;
        long dirtyFlagsFlagI = dirtyFlags2 & 160L;
        long dirtyFlagsFlagJ = dirtyFlags2 & 192L;
        long dirtyFlagsStateLabel = dirtyFlags2 & 136L;
        if (dirtyFlagsStateLabel != 0L) {
            // an empty secondary text is shown as "no data"
            if (secondaryTextEmpty) {
                secondaryText2 = this.subLabel.getResources().getString(R.string.no_data);
            }
        } else {
            // This branch runs only when the sub-label is not rewritten in this pass, so this null
            // never reaches a view.
            secondaryText2 = null;
        }
        // 132 is bit 4 plus 128: the background view follows showDivider.
        if ((dirtyFlags2 & 132L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.background, flagK2);
        }
        if (dirtyFlagsFlagJ != 0L) {
            ViewExtensionsKt.setVisibleIf(this.indicator, flagJ2);
        }
        // 129 is bit 1 plus 128: the divider view follows showIndicator.
        if ((dirtyFlags2 & 129L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.divider, flagL2);
        }
        if (dirtyFlagsText != 0L) {
            TextViewBindingAdapter.setText(this.label, text2);
        }
        if ((dirtyFlags2 & 130L) != 0L) {
            TextViewExtKt.setLeftDrawable(this.label, indicatorLabelDrawableLeft);
        }
        if (dirtyFlagsFlagI != 0L) {
            ViewExtensionsKt.setVisibleIf(this.headerBackground, flagI2);
        }
        if (dirtyFlagsStateLabel != 0L) {
            TextViewBindingAdapter.setText(this.subLabel, secondaryText2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Only bit 128 is set, but every mask includes it, so each view is refreshed; pending single
     * bits are dropped because 128 covers them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The cast to boolean unboxes the value, so a null active value throws
        // NullPointerException; the other variables accept null.
        if (com.sysazo.local.navitimedrive.BR.active == variableId) {
            setActive((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subLabel == variableId) {
            setSubLabel((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.flagI == variableId) {
            setFlagI((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.flagK == variableId) {
            setFlagK((Boolean) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
