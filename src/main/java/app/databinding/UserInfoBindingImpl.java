/*
 * Concrete binding that pushes two variables and a theme main color into the user info views.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock, then updates just the views
 * whose bits were hit. The main color is looked up through SyviNexHelper from the root view, and
 * its ObservableInt is registered in two slots, one per tinted icon, so a color change comes back
 * through onFieldChange and retints that icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class UserInfoBindingImpl extends UserInfoBinding {

    /**
     * Maps the announcement view's id to slot 5 of the six-slot mapBindings array; slot 5 becomes
     * titleText, the only view in this id map and the one view whose tag is not cleared below.
     */
    public static final SparseIntArray SPARSE_COLORS = new SparseIntArray();
    /**
     * Bits: 1 and 2 are the color observables in slots 0 and 1, 4 is state, 16 is expanded, 64 is
     * a full invalidate; -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1;

    static {
        SPARSE_COLORS.put(R.id.announcement, 5);
    }

    public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (IncludedLayouts) null, SPARSE_COLORS));
    }

    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        this.iconView.setTag((Object) null);
        this.closeIcon.setTag((Object) null);
        this.layoutContainer.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a whole-value change, marks anything: slot 0 sets bit 1 for the icon
        // tint, slot 1 sets bit 2 for the close icon tint, and any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setState(int state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i5 = this.state;
        boolean z = this.expanded;
        int i6 = 0;
        ObservableInt observableInt4 = null;
        int i3;
        // Each mask is 64 plus one change bit, so a full invalidate runs every block; for example
        // setExpanded alone leaves 16, which passes only the 80 test, so only subtitle visibility
        // is touched.
        if ((j & 65) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            ObservableInt observableInt2;
            if (common != null) {
                observableInt2 = common.getMainColor();
            } else {
                observableInt2 = null;
            }
            // Registering slot 0 makes later changes of this observable come back through
            // onFieldChange, and passing null drops any earlier observer; a null anywhere along
            // the lookup leaves the tint color at 0.
            updateRegistration(0, observableInt2);
            if (observableInt2 != null) {
                i3 = observableInt2.get();
            } else {
                i3 = 0;
            }
        } else {
            i3 = 0;
        }
        if ((j & 66) != 0) {
            SyviNexResource.Colors syviNexColors2 = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common2;
            if (syviNexColors2 != null) {
                common2 = syviNexColors2.getCommon();
            } else {
                common2 = null;
            }
            if (common2 != null) {
                observableInt4 = common2.getMainColor();
            }
            updateRegistration(1, observableInt4);
            if (observableInt4 != null) {
                i6 = observableInt4.get();
            }
        }
        if ((j & 65) != 0) {
            ImageViewBindings.setImageTint(this.iconView, i3);
        }
        if ((j & 66) != 0) {
            ImageViewBindings.setImageTint(this.closeIcon, i6);
        }
        if ((j & 80) != 0) {
            ViewExtensionsKt.setVisibleIf(this.subtitleText, z);
        }
        if ((j & 68) != 0) {
            // The int state goes to setText(int), so it is used as a string resource id.
            this.actionText.setText(i5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 64 alone is part of every mask in executeBindings and
            // so refreshes every view.
            this.mDirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.state == variableId) {
            setState((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
