/*
 * Binds one spot-select row. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears the flags under the lock and updates
 * only the views whose bits are set. The check box tint follows the theme main color, registered
 * as observable slot 0, so a color change comes back through onFieldChange as bit 1. The select
 * type chooses whether the check box or the end icon is shown. Bit 0x20, set by invalidateAll,
 * refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.data.LanraZoSelectType;

import app.adapters.CompoundButtonBindings;
import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class ItemMySpotSelectBindingImpl extends ItemMySpotSelectBinding {
    /**
     * Lets mapBindings find a view by its id, since that view carries no binding tag, and place it
     * at the given slot of the binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so everything is pending from the start. Bit 1 is the main color,
     * 2 the position, 4 the label, 0x10 the select type and 0x20 a full refresh.
     */
    public long mDirtyFlags = -1L;
    public final ImageView endIcon;

    public ItemMySpotSelectBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns an array of 6 entries indexed by binding
        // slot. Slot 0 is the root ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ItemMySpotSelectBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (CheckBox) mapBindings[3], (FrameLayout) mapBindings[5], (ImageView) mapBindings[1], (TextView) mapBindings[2]);
        // The binding tags have already served mapBindings, so they are cleared from the views.
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.caption.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.endIcon = (ImageView) mapBindings[4];
        this.endIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(BindingTags.dataBinding, this);
        // Marks a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    private boolean onChangeMBinding(ObservableInt binding, int bitMask) {
        // Field id 0 is the whole-value change an ObservableInt reports when set. Any other id is
        // ignored and returns false.
        if (bitMask == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the main color, is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeMBinding((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLabelIcon(int position) {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies property listeners first and then schedules the rebind. The views are not
        // touched inside this call.
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(298);
        requestRebind();
    }

    @Override
    public final void setSelectType(LanraZoSelectType selectType) {
        this.mSelectType = selectType;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int position = this.mPosition;
        String label = this.mLabel;
        LanraZoSelectType lanraZoSelectType = this.mSelectType;
        // Each mask joins one value's own bit with 0x20. For example, after setLabel alone the
        // flags are 0x4, so only j3 is non-zero and only the caption is rewritten.
        long j = 0x22L & dirtyFlags;
        long j2 = 0x21L & dirtyFlags;
        boolean mSelectTypeNotEdit = false;
        int CommonMainColorGet;
        if (j2 != 0L) {
            SyviNexResource.Colors.Common syviNexColorsCommon;
            // If any link in the colors, common, main color chain is missing, the tint stays 0.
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
            // Registering slot 0 means later changes of this color call onFieldChange and set bit
            // 1. Passing null leaves nothing to observe.
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                CommonMainColorGet = observableInt.get();
            } else {
                CommonMainColorGet = 0;
            }
        } else {
            CommonMainColorGet = 0;
        }
        long j3 = 0x24L & dirtyFlags;
        long j4 = dirtyFlags & 0x30L;
        boolean mSelectTypeEdit;
        if (j4 != 0L) {
            LanraZoSelectType editType = LanraZoSelectType.EDIT;
            // A null select type counts as not EDIT, so the check box shows and the end icon
            // hides.
            mSelectTypeEdit = lanraZoSelectType == editType;
            if (lanraZoSelectType != editType) {
                mSelectTypeNotEdit = true;
            }
        } else {
            mSelectTypeEdit = false;
        }
        if (j2 != 0L) {
            CompoundButtonBindings.setButtonTint(this.checkBox, CommonMainColorGet);
        }
        if (j4 != 0L) {
            // The two views are toggled in opposite directions, so once a select type is bound
            // exactly one of them is visible.
            ViewExtensionsKt.setVisibleIf(this.checkBox, mSelectTypeNotEdit);
            ViewExtensionsKt.setVisibleIf(this.endIcon, mSelectTypeEdit);
        }
        if (j != 0L) {
            ImageViewBindings.setImageRes(this.icon, position);
        }
        if (j3 != 0L) {
            TextViewBindingAdapter.setText(this.caption, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial all-ones value.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x20 alone. This is enough because every view mask in
            // executeBindings includes it.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void setCallback() {}

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.item_my_spot_select_end_icon, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.position == variableId) {
            // The cast unboxes an Integer, so a null position throws NullPointerException. Label
            // and select type accept null.
            setLabelIcon((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.selectType == variableId) {
            setSelectType((LanraZoSelectType) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // binding.
            variableSet = false;
        }
        return variableSet;
    }
}
