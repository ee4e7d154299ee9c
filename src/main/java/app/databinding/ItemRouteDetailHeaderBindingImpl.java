/*
 * Keeps a route detail header text view in step with two inputs. The checked flag chooses between
 * the close and open label, and an observable main color obtained through SyviNexHelper from the
 * root view sets the text color. setChecked and the color callback record bits and request a
 * rebind. executeBindings then refreshes only the text, only the color, or both.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class ItemRouteDetailHeaderBindingImpl extends ItemRouteDetailHeaderBinding {
    /**
     * Bits: 1 main color observable changed, 2 checked changed, 4 full invalidation. Mask 5 drives
     * the color and mask 6 drives the text.
     */
    public long dirtyFlags;

    public ItemRouteDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemRouteDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the main color observable, and only its value change (fieldId 0)
                // marks the color dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        int observableMainColorGetH = 0;
        SyviNexResource.Colors syviNexColors = null;
        SyviNexResource.Colors.Common common = null;
        ObservableInt observableMainColor = null;
        boolean booleanCheckedUnboxObjectIntegerBoolean = false;
        String textViewAndroidStringRouteResultGpListClose = null;
        // The color is looked up through the chain colors, then common, then main color. If any
        // link is null, slot 0 is registered with null and the color int stays 0.
        if ((dirtyFlags & 5L) != 0L) {

            syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());

            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }
            if (common != null) {
                observableMainColor = common.getMainColor();
            }

            // Registers the current main color observable, so a later color change returns as slot
            // 0 and sets bit 1.
            updateRegistration(0, observableMainColor);
            if (observableMainColor != null) {
                observableMainColorGetH = observableMainColor.get();
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            // safeUnbox turns a null checked value into false. Example: setChecked(null) sets bit
            // 2, the value unboxes to false, and the open label is shown.
            booleanCheckedUnboxObjectIntegerBoolean = safeUnbox(checked);
            if ((dirtyFlags & 6L) != 0L) {
                if (booleanCheckedUnboxObjectIntegerBoolean) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            Resources textViewAndroidResources = this.textView.getResources();
            textViewAndroidStringRouteResultGpListClose = booleanCheckedUnboxObjectIntegerBoolean ? textViewAndroidResources.getString(R.string.route_result_gp_list_close) : textViewAndroidResources.getString(R.string.route_result_gp_list_open);
        }
        if ((dirtyFlags & 6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringRouteResultGpListClose);
        }
        // Runs only for bits 1 or 4. A change to checked alone does not re-read the color.
        if ((dirtyFlags & 5L) != 0L) {
            this.textView.setTextColor(observableMainColorGetH);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so the next bind refreshes the text and the color.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
