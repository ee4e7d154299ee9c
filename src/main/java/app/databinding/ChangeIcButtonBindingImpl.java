/*
 * Binds one Button to a click listener, an enabled flag and a themed background taken from
 * SyviNexHelper's colour set for the root view. The setters mark dirty bits 0x2 and 0x4, and a
 * change to the observed background field marks 0x1 through onFieldChange; 0x8 forces everything.
 * executeBindings snapshots and clears the bits and looks up the background only when 0x1 or 0x8
 * is set. It picks a foreground drawable from enabled and writes each property to the button only
 * when that property's bits changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.syvinex.SyviNexHelper;

public final class ChangeIcButtonBindingImpl extends ChangeIcButtonBinding {

    public ChangeIcButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Exactly one view is mapped, the button itself, and it becomes the view field.
        super(bindingComponent, root, (View) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionButton((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only an _all notification counts as a change; any other field id returns false, so no rebind
     * is requested.
     */
    private boolean onChangeActionButton(androidx.databinding.ObservableField ActionButton, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean enabled = this.enabled;
        Drawable disableFilter = null;
        Drawable actionButtonBackground;

        if ((dirtyFlags & 0x9L) != 0) {
            // Any link in the chain colors, common, actionButton may be null, and then the
            // background resolves to null.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            }
            else {
                common = null;
            }
            ObservableField actionButton;
            if (common != null) {
                actionButton = common.getActionButton();
            }
            else {
                actionButton = null;
            }
            // Slot 0 now observes this field, so its later changes reach onFieldChange; with null,
            // no field stays observed in that slot.
            updateRegistration(0, actionButton);
            if (actionButton != null) {
                actionButtonBackground = (Drawable) actionButton.get();
            }
            else {
                actionButtonBackground = null;
            }
        }
        else {
            actionButtonBackground = null;
        }
        // Mask 0xc covers enabled and full rebind; with enabled true the filter drawable is
        // loaded, otherwise disableFilter stays null and the button's foreground is cleared.
        long enabledDirty = dirtyFlags & 0xcL;
        if (enabledDirty != 0) {
            if (enabledDirty != 0) {
                if (enabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (enabled) {
                disableFilter = AppCompatResources.getDrawable(this.view.getContext(), R.drawable.spot_detail_disable_filter);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ((Button) this.view).setBackground(actionButtonBackground);
        }
        // The listener is reapplied only when bit 0x2 or the full-rebind bit 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            ((Button) this.view).setOnClickListener(clickListener);
        }
        // View#setForeground is only available from API 23
        if ((dirtyFlags & 0xcL) != 0 && ViewDataBinding.getBuildSdkInt() >= 23) {
            ((Button) this.view).setForeground(disableFilter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dress-up action button background
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): enabled
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not applied.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            // The cast unboxes the value, so passing null for enabled throws NullPointerException.
            setEnabled((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
