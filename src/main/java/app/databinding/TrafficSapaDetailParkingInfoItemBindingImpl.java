/*
 * Concrete binding that shows parking and sapa status. Each setter stores its value in the
 * superclass, sets its own dirty bit, notifies listeners and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then updates only the views whose bits are set.
 * parkingStatus drives capacityText, sapaStatus drives spotInfoText and visible drives statusIcon.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.sapa.ParkingStatus;

public final class TrafficSapaDetailParkingInfoItemBindingImpl extends TrafficSapaDetailParkingInfoItemBinding {

    /**
     * Only this subclass holds the status icon; the abstract binding has no field for it.
     */
    public final android.widget.ImageView statusIcon;

    // 0x1: visible, 0x2: sapaStatus field, 0x4: parkingStatus field, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public TrafficSapaDetailParkingInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id map: index 0 is the root ConstraintLayout, 1 spotInfoText, 2
        // capacityText and 3 statusIcon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TrafficSapaDetailParkingInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.capacityText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.spotInfoText.setTag(null);
        // Tagging the root with this binding lets data binding look it up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x8 is set, and every mask in executeBindings includes 0x8,
            // so all three views refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        // The value is stored before the bit is set, so a rebind that runs after requestRebind
        // reads the new value.
        super.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void setParkingStatus(ParkingStatus ParkingStatus) {
        super.parkingStatus = ParkingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public final void setSapaStatus(ParkingStatus SapaStatus) {
        super.sapaStatus = SapaStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, after the flags are cleared; a setter called during this
        // pass sets a new bit and triggers another rebind.
        java.lang.Boolean visible = super.visible;
        ParkingStatus sapaStatus = super.sapaStatus;
        ParkingStatus model = super.parkingStatus;
        // Icon ids default to 0 and the not-null flags to false, so a null status gives no
        // drawable id and a hidden view.
        int modelStatusIcon = 0;
        int sapaStatusIcon = 0;
        boolean sapaStatusNotNull = false;
        boolean modelNotNull = false;


        // 0xa is bit 0x2 or the full rebind 0x8. This reads super.sapaStatus.
        if ((dirtyFlags & 0xaL) != 0) {
                if (sapaStatus != null) {
                    sapaStatusIcon = sapaStatus.getStatusIcon();
                }
                // For example, with sapaStatus null, sapaStatusIcon stays 0 and sapaStatusNotNull
                // is false.
                sapaStatusNotNull = (sapaStatus) != (null);
        }
        // 0xc is bit 0x4 or the full rebind 0x8. This reads super.parkingStatus.
        if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    modelStatusIcon = model.getStatusIcon();
                }
                modelNotNull = (model) != (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // This runs on bit 0x4 or 0x8; with a null model the drawable id passed is 0 and
            // capacityText is hidden.
            TextViewExtKt.setRightDrawableRes(this.capacityText, modelStatusIcon);
            ViewExtensionsKt.setVisibleIf(this.capacityText, modelNotNull);
        }
        // 0x9 is bit 0x1 or the full rebind 0x8, and the Boolean is passed to setVisibleIf exactly
        // as stored.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.statusIcon, visible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // This runs on bit 0x2 or 0x8, using the icon id and null check computed above.
            TextViewExtKt.setRightDrawableRes(this.spotInfoText, sapaStatusIcon);
            ViewExtensionsKt.setVisibleIf(this.spotInfoText, sapaStatusNotNull);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The setter is picked by BR id, and a value of the wrong type throws ClassCastException
        // at the cast.
        if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.parkingStatus == variableId) {
            setParkingStatus((ParkingStatus) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.sapaStatus == variableId) {
            setSapaStatus((ParkingStatus) variable);
        }
        else {
            // Unknown ids change no state and report false.
            variableSet = false;
        }
        return variableSet;
    }
}
