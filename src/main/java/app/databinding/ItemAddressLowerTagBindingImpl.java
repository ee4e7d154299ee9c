/*
 * Binds a header string to a text view and tints its background with the theme's main color.
 * setHeaderText stores the text, sets bit 2 and requests a rebind. executeBindings snapshots and
 * clears the bits, looks up the color set for the root view, registers its main-color observable
 * in slot 0 and applies the value as a background tint, so a later color change returns through
 * onFieldChange as bit 1. The constructor tags the root with this binding and starts with a full
 * refresh.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class ItemAddressLowerTagBindingImpl extends ItemAddressLowerTagBinding {
    /**
     * Bit 1 marks a main-color change, 2 the header text and 4 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ItemAddressLowerTagBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings runs before the superclass constructor so its single slot, the root text
        // view, can be handed up as headerTextView.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.headerTextView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeMainColor(ObservableInt mainColor, int fieldId) {
        // Field id 0 is the whole-object change an ObservableInt reports on set; returning true
        // lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMainColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setHeaderText(String headerText) {
        this.mHeaderText = headerText;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int headerTextViewGetBackgroundTintList = 0;
        long dirtyFlags;
        String headerText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        headerText = this.mHeaderText;
        // 5 is the color bit or the refresh bit; the result is kept so the tint step below uses
        // the same test.
        long dirtyFlags2 = dirtyFlags & 5L;
        if (dirtyFlags2 != 0L) {
            SyviNexResource.Colors.Common syviNexColorsCommon;
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            ObservableInt observableInt = null;
            if (syviNexColors != null) {
                syviNexColorsCommon = syviNexColors.getCommon();
            } else {
                syviNexColorsCommon = null;
            }
            if (syviNexColorsCommon != null) {
                observableInt = syviNexColorsCommon.getMainColor();
            }
            // Re-pointing slot 0 each pass follows the current observable; null removes the
            // previous listener.
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                // Without a color set, common colors or main color, the tint value stays 0.
                headerTextViewGetBackgroundTintList = observableInt.get();
            }
        }
        // setBackgroundTintList exists from API 21, so older devices still register the observable
        // but never apply the tint.
        if (dirtyFlags2 != 0L && android.os.Build.VERSION.SDK_INT >= 21) {
            this.headerTextView.setBackgroundTintList(ColorStateList.valueOf(headerTextViewGetBackgroundTintList));
        }
        // 6 is the header text bit or the refresh bit, so a color change alone does not rewrite
        // the text.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.headerTextView, headerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.headerText == variableId) {
            setHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
