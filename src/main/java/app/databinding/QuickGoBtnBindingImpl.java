/*
 * Binds an image button whose root view is itself the mapped ImageView. Setting the button type or
 * click listener stores the value, sets its dirty bit and requests a rebind, and a change in the
 * main-color ObservableInt marks bit 1 through onFieldChange. executeBindings then updates only
 * the image resource, click listener or tint whose bits are set, and invalidateAll's bit 8 forces
 * all three.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableInt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class QuickGoBtnBindingImpl extends QuickGoBtnBinding {

    /**
     * Bits are 1 main color, 2 click listener, 4 button type and 8 full invalidation.
     */
    public long dirtyFlags;

    public QuickGoBtnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings with a count of 1 and no id map yields just the root, so the icon field and
        // the root are the same view.
        super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        ObservableInt observableInt;
        switch (localFieldId) {
            case 0:
                observableInt = (ObservableInt) variable;
                // Field id 0 is the whole-value change an ObservableInt reports; other ids leave
                // the flags alone.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setButtonType(SpotSearchButtonType buttonType) {
        this.buttonType = buttonType;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        SpotSearchButtonType spotSearchButtonType = this.buttonType;
        // Each mask pairs one bit with 8: 10 is listener or invalidation, 12 is button type and 9
        // is main color. Example: setButtonType alone leaves dirty at 4, so only the image
        // resource is set.
        long clickListenerDirty = dirty & 10;
        long buttonTypeDirty = dirty & 12;
        int value = 0;
        // The resource id is read only when the type is dirty, and a null type yields 0.
        int spotSearchResId = buttonTypeDirty != 0 && spotSearchButtonType != null ? spotSearchButtonType.getSpotSearchResId() : 0;
        long mainColorDirty = dirty & 9;
        if (mainColorDirty != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            ObservableInt observableInt = null;
            SyviNexResource.Colors.Common common = syviNexColors != null ? syviNexColors.getCommon() : null;
            if (common != null) {
                observableInt = common.getMainColor();
            }
            // Registering slot 0 replaces any earlier observed ObservableInt, so tint changes keep
            // arriving after the colors object changes; a null chain leaves the tint value at 0.
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                value = observableInt.get();
            }
        }
        if (buttonTypeDirty != 0) {
            ImageViewBindings.setImageRes(this.icon, spotSearchResId);
        }
        if (clickListenerDirty != 0) {
            this.icon.setOnClickListener(onClickListener);
        }
        if (mainColorDirty != 0) {
            ImageViewBindings.setImageTint(this.icon, value);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only buttonType and clickListener are accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.buttonType == variableId) {
            setButtonType((SpotSearchButtonType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
