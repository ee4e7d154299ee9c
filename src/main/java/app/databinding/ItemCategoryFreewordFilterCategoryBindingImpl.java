/*
 * Binds an icon resource, a text resource and an enabled flag to a filter-category row. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * updates only the views whose inputs changed, or all of them after invalidateAll. The enabled
 * flag drives the visibility of the inherited icon, while the icon resource goes to a separate
 * image view. The dirty flags are shared between setters and the binding pass under the object's
 * lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class ItemCategoryFreewordFilterCategoryBindingImpl extends ItemCategoryFreewordFilterCategoryBinding {

    /**
     * This is the view at index 1, which is a different view from the inherited icon at index 3;
     * it receives iconResId.
     */
    public final ImageView iconView;

    /**
     * Bit 1 is textResId, 2 is enabled, 4 is iconResId and 8 is a full refresh.
     */
    public long dirtyFlags;

    public ItemCategoryFreewordFilterCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: index 0 is the root ConstraintLayout, 1 the image that shows
        // iconResId, 2 the label and 3 the icon whose visibility follows enabled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCategoryFreewordFilterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[2]);
        // Every bit starts set, and invalidateAll below then narrows the flags to 8.
        this.dirtyFlags = ~0L;
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.label.setTag(null);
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
            // Overwrites pending bits with 8; every mask in executeBindings includes 8, so all
            // three views are rebound.
            this.dirtyFlags = 0x8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final void setTextResId(Integer textResId) {
        this.textResId = textResId;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(121);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isEnabled;
        Integer textResId;
        Integer iconResId;
        // The flags are snapshotted and cleared together, so a setter during the pass sets its bit
        // again for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        textResId = this.textResId;
        isEnabled = this.enabled;
        iconResId = this.iconResId;
        // 0xa is enabled (2) or full refresh (8); example: after only setIconResId the flags are
        // 4, so 4 & 0xa is 0 and the visibility is left as it is.
        if ((dirtyFlags & 0xa) != 0) {
            ViewExtensionsKt.setVisibleIf(this.icon, isEnabled);
        }
        // 12 is iconResId (4) or full refresh (8); a null iconResId is passed through as null.
        if ((dirtyFlags & 12) != 0) {
            ImageViewBindings.setImageRes(this.iconView, iconResId);
        }
        // 9 is textResId (1) or full refresh (8).
        if ((dirtyFlags & 9) != 0) {
            TextViewExtKt.setTextRes(this.label, textResId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.iconResId == variableId) {
            setIconResId((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.textResId == variableId) {
            setTextResId((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            // Unboxing the argument means a null value throws NullPointerException, and a
            // non-Boolean value throws ClassCastException.
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
