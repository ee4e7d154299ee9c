/*
 * Binds an item_menu row: setFlag and setItemType store their value, set a dirty bit and request a
 * rebind, and executeBindings later reads and clears the bits under the lock, then refreshes only
 * the views whose inputs changed. The icon tint comes from the main color found through
 * SyviNexHelper on the root view; that observable is registered as local field 0, so its changes
 * arrive through onFieldChange. Bits: 0x1 main color, 0x2 flag, 0x4 itemType, 0x8 full
 * invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.other.OtherTopMenuItemType;
import app.syvinex.SyviNexHelper;
import app.adapters.ViewExtensionsKt;

public final class ItemMenuBindingImpl extends ItemMenuBinding {

    public long dirtyFlags;

    public ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        // Replaced at once by invalidateAll below, which leaves only bit 0x8; that bit is part of
        // every mask in executeBindings, so the first pass refreshes every view.
        this.dirtyFlags = ~0L;

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local field 0 is the main color observable registered in executeBindings.
            return onChangeMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainColor(ObservableInt field, int fieldId) {
        // Field id 0 means the observable's value itself changed; bit 0x1 makes the next pass read
        // the tint again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(143);
        this.requestRebind();
    }

    @Override
    public final void setItemType(OtherTopMenuItemType itemType) {
        this.itemType = itemType;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(195);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean flag;
        OtherTopMenuItemType itemType;
        boolean newsVisible = false;
        // Copy and clear under the lock, so a setter called during this pass marks a fresh rebind
        // instead of having its bit wiped unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        flag = this.flag;
        itemType = this.itemType;
        boolean flagUnbox = false;

        Integer imageRes = null;
        int titleResId = 0;
        boolean isNews = false;
        int iconTintColorValue = 0;
        // Mask 0xe covers flag, itemType and invalidation; safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0xe) != 0) {
            if ((dirtyFlags & 0xe) != 0) {
                flagUnbox = ViewDataBinding.safeUnbox(flag);
                // Bit 0x20 records a set flag, 0x10 an unset one.
                if ((dirtyFlags & 0xe) != 0) {
                    if (flagUnbox) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        ObservableInt iconTintColor = null;
        if ((dirtyFlags & 0xc) != 0) {
            if (itemType != null) {
                imageRes = itemType.getIconResId();
                titleResId = itemType.getTitleResId();
            }
        }

        // Mask 0x9 is a main color change or full invalidation. A null colors or common object
        // leaves the tint at 0 and registers null for field 0.
        if ((dirtyFlags & 0x9) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = null;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }

            if (common != null) {
                iconTintColor = common.getMainColor();
            }
            this.updateRegistration(0, iconTintColor);
            if (iconTintColor != null) {
                iconTintColorValue = iconTintColor.get();
            }
        }
        // Bit 0x20 is present only when flag was true, so isNews is checked only then. Example:
        // setFlag(true) and setItemType(NEWS) give flags 0x6, which become 0x26 above, so isNews
        // is true and the subtitle is shown; with flag false or null the subtitle is hidden
        // whatever the item type.
        if ((dirtyFlags & 0x20L) != 0) {
            if (itemType == OtherTopMenuItemType.NEWS) {
                isNews = true;
            }
        }
        if ((dirtyFlags & 0xe) != 0) {
            if (flagUnbox) {
                newsVisible = isNews;
            }
        }

        // The icon and title change only with itemType or invalidation, never with flag alone.
        if ((dirtyFlags & 0xc) != 0) {
            ImageViewBindings.setImageRes(this.icon, imageRes);
            this.titleText.setText(titleResId);
        }
        if ((dirtyFlags & 0x9) != 0) {
            ImageViewBindings.setImageTint(this.icon, iconTintColorValue);
        }
        if ((dirtyFlags & 0xe) != 0) {
            ViewExtensionsKt.setVisibleIf(this.subtitleText, newsVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than flag or itemType returns false, so the caller can tell that the
        // variable is not part of this layout.
        if (com.sysazo.local.navitimedrive.BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.itemType == variableId) {
            setItemType((OtherTopMenuItemType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
