/*
 * Binds a placeholder opinion row whose only dynamic part is the icon tint. The theme main color
 * is read through SyviNexHelper and registered as observable slot 0. A change of that color sets
 * bit 1 through onFieldChange, and invalidateAll sets bit 4. When either bit is set,
 * executeBindings reads the color again and tints iconView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;

public final class ItemOpinionDummyBindingImpl extends ItemOpinionDummyBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The contents area carries an id but no binding tag, so it is found by id and placed at
        // slot 2.
        VIEWS_WITH_IDS.put(R.id.contents_area, 2);
    }
    public long pendingFlags = -1L;
    public final ImageView iconView;

    public ItemOpinionDummyBindingImpl(DataBindingComponent component, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the icon and 2 the contents area.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemOpinionDummyBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        final LinearLayout contentsArea = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        // setRootTag is the ViewDataBinding helper that stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-refresh bit 4, which the icon mask includes.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still true before the first pass, because the flags start as all ones.
            if (pendingFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int id) {
        switch(index) {
            case 0:
                return onChangeTextColor((ObservableInt) object, id);
        }
        return false;
    }

    private boolean onChangeTextColor(ObservableInt textColor, int id) {
        // Id 0 is a whole-value change of the color. Other ids are ignored and return false.
        if (id == 0) {
            synchronized(this) {
                pendingFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            // Copy and clear under the lock so a color change during the pass is not lost.
            flags = pendingFlags;
            pendingFlags = 0L;
        }

        int textColor = 0;
        // Mask 5 is the color bit or the full-refresh bit. For example, after invalidateAll the
        // flags are 4, and 4 & 5 = 4, so the color is read again and applied.
        final long iconBindingCondition = flags & 5L;
        if (iconBindingCondition != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            ObservableInt mainColor = null;
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }

            if (common != null) {
                mainColor = common.getMainColor();
            }

            // The registration follows whatever the chain returns, null included. A missing
            // colors, common or main color value leaves the tint at 0.
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                textColor = mainColor.get();
            }
        }

        if (iconBindingCondition != 0) {
            ImageViewBindings.setImageTint(iconView, textColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, although nothing here holds a variable.
        boolean variableSet = true;
        return variableSet;
    }
}
