/*
 * Fills a parking spot row from a Spot and drives the included quick go button binding. setSpot
 * sets bit 2, and invalidateAll sets bit 4 and also invalidates the child binding. A change
 * reported by the child sets bit 1. executeBindings takes and clears the bits under the lock and
 * reads the Spot's values once when bit 2 or 4 is set. It writes those values to the views and
 * sets the button type only on a full invalidate. Every pass then runs the child's pending
 * bindings.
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
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.setting.MapSpot;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

public final class ItemAroundParkingBindingImpl extends ItemAroundParkingBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView parkingInfoText;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // quick_go_btn is included inside slot 1, the ConstraintLayout, and its binding lands in
        // slot 7 of the eight.
        INCLUDES.setIncludes(1, new String[]{"quick_go_btn"}, new int[]{7}, new int[]{R.layout.quick_go_btn});
    }

    public ItemAroundParkingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, null));
    }

    private ItemAroundParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The slot order is: 0 container, 1 ConstraintLayout, 2 distanceText, 3 iconImage, 4
        // nameText, 5 addressText, 6 parkingInfoText, 7 ratingView.
        super(bindingComponent, root, (TextView) bindings[4],(TextView) bindings[5],(QuickGoBtnBinding) bindings[7],(ImageView) bindings[3],(TextView) bindings[2]);
        nameText.setTag(null);
        addressText.setTag(null);
        if (ratingView != null) {
            // Links the included binding to this one as its container.
            setContainedBinding(ratingView);
        }
        iconImage.setTag(null);
        distanceText.setTag(null);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        parkingInfoText = (TextView) bindings[6];
        parkingInfoText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int id) {
        switch (localFieldId) {
            case 0: {
                QuickGoBtnBinding lhs = (QuickGoBtnBinding) object;
                // Field id 0 means the child as a whole changed. Bit 1 alone matches neither mask
                // below, so only executeBindingsOn does work for it.
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same lifecycle owner.
        ratingView.setLifecycleOwner(owner);
    }

    @Override
    public final void setSpot(Spot value) {
        this.mSpot = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spot spot = this.mSpot;

        String categoryName = null;
        String name = null;
        boolean mapSpotIcon = false;
        Integer distance = null;
        int spotMapSpotIconId = 0;
        String parkingInfo = null;
        MapSpot mapSpot = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null spot, the strings and distance stay null, the icon id stays 0 and
            // mapSpotIcon is false.
            if (spot != null) {
                categoryName = spot.categoryName();
                distance = spot.getDistance();
                name = spot.getName();
                // The parking info text needs a Context, which is taken from the root view.
                parkingInfo = spot.parkingInfo(getRoot().getContext());
                mapSpot = spot.getMapSpot();
            }
            mapSpotIcon = mapSpot != null;

            if (mapSpot != null) {
                spotMapSpotIconId = mapSpot.getIconId();
            }
        }
        // Mask 6 covers bit 2 and bit 4. setSpot alone leaves 2, and 2 & 6 = 2, so every view
        // below is rewritten, while 2 & 4 = 0 leaves the button type unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, categoryName);
            TextViewExtKt.setDistanceWithSuffix(addressText, distance, null);
            ImageViewBindings.setImageRes(iconImage, spotMapSpotIconId);
            ViewExtensionsKt.setVisibleIf(iconImage, mapSpotIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(distanceText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(parkingInfoText, parkingInfo);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The button type is constant, so it is set only on a full invalidate.
            ratingView.setButtonType(SpotSearchButtonType.GOAL);
        }
        // This runs on every pass, whichever bits were set, so the child's own pending changes are
        // applied here.
        executeBindingsOn(ratingView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (ratingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 4 replaces any pending bits and covers both the spot views and the button
            // type on the next pass.
            mDirtyFlags = 0x4L;
        }
        ratingView.invalidateAll();
        super.requestRebind();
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
