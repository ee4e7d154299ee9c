/*
 * Shows a Spot in a parking row and keeps an included quick go button binding in step with it.
 * Storing a Spot sets bit 2 and a full invalidate sets bit 4, which also invalidates the button
 * binding. A change reported by the button binding sets bit 1. Each pass swaps the bits out under
 * the lock and reads the Spot once when bit 2 or 4 is present. It then writes the views, sets the
 * button type only for bit 4, and always finishes by running the button binding's own pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ImageViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.setting.MapSpot;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class ItemAroundParkingBindingLandImpl extends ItemAroundParkingBinding {
    public long dirtyFlags = -1;

    public static final IncludedLayouts INCLUDES;

    static {
        INCLUDES = new IncludedLayouts(8);
        // quick_go_btn is included inside slot 2, the ConstraintLayout, and its binding fills slot
        // 7 of the eight.
        INCLUDES.setIncludes(2, new String[]{"quick_go_btn"}, new int[]{7}, new int[]{R.layout.quick_go_btn});
    }

    public final FrameLayout container;
    public final TextView parkingInfoText;

    public ItemAroundParkingBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, null));
    }

    private ItemAroundParkingBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is: 0 container, 1 distanceText, 2 ConstraintLayout, 3 iconImage, 4
        // nameText, 5 addressText, 6 parkingInfoText, 7 ratingView.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (QuickGoBtnBinding) bindings[7], (ImageView) bindings[3], (TextView) bindings[1]);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        if (this.ratingView != null) {
            // Makes this binding the container of the included one.
            setContainedBinding(this.ratingView);
        }
        this.iconImage.setTag(null);
        this.distanceText.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.parkingInfoText = (TextView) bindings[6];
        this.parkingInfoText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find it from the view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 4 replaces any pending bits. It marks the spot views and the button type for
            // the next pass.
            this.dirtyFlags = 4;
        }
        // The child is invalidated too, so its views are refreshed when executeBindingsOn runs.
        this.ratingView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts as pending for this row.
        if (this.ratingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding follows the same lifecycle owner.
        this.ratingView.setLifecycleOwner(owner);
    }

    @Override
    public final void setSpot(Spot spot) {
        this.mSpot = spot;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String categoryName = null;
        int iconId = 0;
        Integer distance = null;
        String name = null;
        String parkingInfo = null;
        MapSpot mapSpot = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Spot currentSpot = this.mSpot;
        boolean hasMapSpot = false;
        // Masking with 6 tests bit 2 and bit 4. setSpot alone leaves 2, and 2 & 6 = 2, so the
        // values are read, while 2 & 4 = 0 leaves the button type untouched.
        if ((flags & 6) != 0) {
            // A null spot leaves every string and the distance null, iconId at 0 and hasMapSpot
            // false.
            if (currentSpot != null) {
                categoryName = currentSpot.categoryName();
                distance = currentSpot.getDistance();
                name = currentSpot.getName();
                // Building the parking info needs a Context, which is taken from the root view.
                parkingInfo = currentSpot.parkingInfo(this.getRoot().getContext());
                mapSpot = currentSpot.getMapSpot();
            }
            hasMapSpot = mapSpot != null;
            if (mapSpot != null) {
                iconId = mapSpot.getIconId();
            }
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameText, categoryName);
            TextViewExtKt.setDistanceWithSuffix(this.addressText, distance, null);
            ImageViewBindings.setImageRes(this.iconImage, iconId);
            ViewExtensionsKt.setVisibleIf(this.iconImage, hasMapSpot);
            TextViewBindingAdapter.setText(this.distanceText, name);
            TextViewBindingAdapter.setText(this.parkingInfoText, parkingInfo);
        }
        // The button type is constant, so it is written only on a full invalidate.
        if ((flags & 4) != 0) {
            this.ratingView.setButtonType(SpotSearchButtonType.GOAL);
        }
        // This runs whichever bits were set, so changes that only the child recorded are applied
        // here.
        executeBindingsOn(this.ratingView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order of case labels does not affect matching. Only local field 0, the included
        // binding, is handled, and other ids return false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                QuickGoBtnBinding buttonBinding = (QuickGoBtnBinding) object;
                // Field id 0 means the included binding changed as a whole. Bit 1 matches neither
                // mask, so only the child's own pass acts on it.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.spot == variableId) {
            // A non-Spot value throws ClassCastException. Any other id returns false.
            setSpot((Spot) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
