/*
 * Binds a ParkingPartnership to a discount-parking row. setPartnership or setVariable stores the
 * value and sets dirty bit 1, while invalidateAll sets bit 2, and each of them requests a rebind.
 * executeBindings later snapshots and clears the bits under the instance lock. When either bit is
 * set, it reads the name, the formatted info and the in-facility flag, then sets two texts and
 * shows or hides the row and its icon. The constructor maps the views once from the inflated
 * layout and ends with invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.partnership.ParkingPartnership;

public final class ItemSpotDetailDiscountParkingBindingImpl extends ItemSpotDetailDiscountParkingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps R.id.discount_parking_info to slot 4 of the array that mapBindings fills; the
        // constructor reads only slots 0 to 3.
        sViewsWithIds.put(R.id.discount_parking_info, 4);
    }

    // Dirty bits: 1 partnership, 2 all.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView infoText;

    public ItemSpotDetailDiscountParkingBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ItemSpotDetailDiscountParkingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        // iconView is held by the base class, so the slot-3 ImageView is handed to the super
        // constructor before this class's own views are read.
        super(component, root, (ImageView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, so the view
        // holds no binding data afterwards.
        rootLayout.setTag(null);

        nameText = (TextView) bindings[1];
        nameText.setTag(null);

        infoText = (TextView) bindings[2];
        infoText.setTag(null);

        iconView.setTag(null);

        // Tagging the root with this binding lets the data binding library find this instance
        // again from the view.
        root.setTag(BindingTags.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void setPartnership(ParkingPartnership partnership) {
        this.partnership = partnership;
        synchronized (this) {
            // The lock pairs with the snapshot in executeBindings, so a bit set here during a pass
            // is kept for the next pass.
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(232);
        // Views are not touched here; the rebind request schedules executeBindings, which reads
        // the stored partnership.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prev;
        synchronized (this) {
            prev = dirtyFlags;
            dirtyFlags = 0L;
        }

        ParkingPartnership p = partnership;

        String info = null;
        String name = null;
        boolean isParkingVisible = false;
        boolean isParentVisible = false;

        // Mask 3 covers bit 1 (partnership set) and bit 2 (invalidateAll), so either one
        // recomputes all four values.
        if (((prev & 3L) != 0L)) {
            boolean inFacility = false;

            if (p != null) {
                info = p.createFormalizedPartnershipSpotInfo();
                name = p.getName();
                inFacility = p.isParkingInFacility();
            }

            // Example: a null partnership leaves name null and inFacility false, so the row is
            // hidden while the icon is set visible. A partnership named "A" that is in a facility
            // shows the row and hides the icon.
            isParentVisible = (name != null);
            isParkingVisible = !inFacility;
        }

        if (((prev & 3L) != 0L)) {
            ViewExtensionsKt.setVisibleIf(rootLayout, isParentVisible);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(infoText, info);
            ViewExtensionsKt.setVisibleIf(iconView, isParkingVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object field, int bindingIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that this layout does not
        // take that variable.
        if (com.sysazo.local.navitimedrive.BR.partnership == variableId) {
            setPartnership((ParkingPartnership) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
