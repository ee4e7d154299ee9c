/*
 * Binding for a three-image layout that tints the icon and arrow with the common main color from
 * the SyviNex colors found through the root view. Color changes set dirty bits through
 * onFieldChange, and executeBindings takes and clears those bits under the lock, re-reads the
 * color, re-registers its observable and tints only the images whose bits are set. invalidateAll
 * sets bit 4, which both masks 5 and 6 contain, so a full pass tints both images.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class SyviNexColorBinding extends ThreeImageLayoutBinding {
    /**
     * Views with no binding expressions go to slots 3 to 5 of the six-slot array that mapBindings
     * fills; slots 0 to 2 hold the views passed to the superclass.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a change in the icon's color observable, bit 2 a change in the arrow's, and bit
     * 4 a full rebind.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sysazo_id_status, 3);
        VIEW_IDS.put(R.id.sysazo_id_status_text, 4);
        VIEW_IDS.put(R.id.announcement, 5);
    }

    public SyviNexColorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    // The layout's views are mapped once and shared by all the casts below.
    private SyviNexColorBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        // Starting at -1 marks every bit dirty until invalidateAll sets the flags to 4.
        this.dirtyFlags = -1;
        // Clears the layout tags that were only needed to find these views.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.arrow.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = false;
        switch (n) {
            case 0:
                ObservableInt observableInt = (ObservableInt) object;
                // Only property id 0 marks the icon dirty; other ids leave it unchanged.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        bl = true;
                    }
                }
                return bl;
            case 1:
                ObservableInt observableInt2 = (ObservableInt) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        int colorDefaultColor = 0;
        int iconColorValue = 0;
        ObservableInt iconColor = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 5 is bits 1 and 4. For example, flags 2 give 5 & 2 = 0, so the icon is skipped, and
        // 6 & 2 = 2, so the arrow is re-tinted.
        if ((5 & flags) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = syviNexColors != null ? syviNexColors.getCommon() : null;
            ObservableInt colorMainColor = common != null ? common.getMainColor() : null;
            // Registers the current observable as local field 0, so a later change calls
            // onFieldChange with n equal to 0.
            updateRegistration(0, colorMainColor);
            if (colorMainColor != null) {
                // If any link in the chain is null, the tint stays 0.
                colorDefaultColor = colorMainColor.get();
            }
        }
        if ((6 & flags) != 0) {
            SyviNexResource.Colors syviNexColors2 = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common2 = syviNexColors2 != null ? syviNexColors2.getCommon() : null;
            if (common2 != null) {
                iconColor = common2.getMainColor();
            }
            // Field 1 watches the same main color separately, so a change dirties the arrow
            // through bit 2.
            updateRegistration(1, iconColor);
            if (iconColor != null) {
                iconColorValue = iconColor.get();
            }
        }
        if ((5 & flags) != 0) {
            ImageViewBindings.setImageTint(this.icon, colorDefaultColor);
        }
        if ((6 & flags) != 0) {
            ImageViewBindings.setImageTint(this.arrow, iconColorValue);
        }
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
        // Asks for executeBindings to run later rather than tinting right away.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
