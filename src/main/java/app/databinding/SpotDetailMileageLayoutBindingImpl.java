/*
 * Binds one SpotMileage to four included two-text rows. Each row gets a fixed title from string
 * resources, a value derived from the mileage, and a flag that is true only when that value is
 * present. Setters and invalidateAll record bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits, pushes values into the rows, then makes each
 * row bind its own views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.mileage.SpotMileage;

public final class SpotDetailMileageLayoutBindingImpl extends SpotDetailMileageLayoutBinding {

    /**
     * Describes five binding slots: slot 0 is the root layout, which includes
     * item_spot_detail_text four times, filling slots 1 to 4 with the row bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"item_spot_detail_text", "item_spot_detail_text", "item_spot_detail_text", "item_spot_detail_text"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.item_spot_detail_text, R.layout.item_spot_detail_text, R.layout.item_spot_detail_text, R.layout.item_spot_detail_text});
    }

    // views
    public final ItemSpotDetailTextBinding pointItem;
    public final ItemSpotDetailTextBinding bonusDateItem;
    public final ItemSpotDetailTextBinding maxPointItem;
    public final ItemSpotDetailTextBinding beaconPlaceItem;

    /**
     * Bit 0x1 means the mileage changed and bit 0x2 means everything must be rebound; the
     * constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SpotDetailMileageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private SpotDetailMileageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.pointItem = (ItemSpotDetailTextBinding) bindings[1];
        setContainedBinding(this.pointItem);
        final LinearLayout layout0 = (LinearLayout) bindings[0];
        layout0.setTag(null);
        this.bonusDateItem = (ItemSpotDetailTextBinding) bindings[2];
        setContainedBinding(this.bonusDateItem);
        this.maxPointItem = (ItemSpotDetailTextBinding) bindings[3];
        setContainedBinding(this.maxPointItem);
        this.beaconPlaceItem = (ItemSpotDetailTextBinding) bindings[4];
        setContainedBinding(this.beaconPlaceItem);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the titles and, with a null mileage, sets
        // every row flag to false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Rows are invalidated too, because hasPendingBindings checks their pending state
        // separately and executeBindingsOn runs them.
        this.pointItem.invalidateAll();
        this.bonusDateItem.invalidateAll();
        this.maxPointItem.invalidateAll();
        this.beaconPlaceItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding or any of the four rows still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pointItem.hasPendingBindings()) {
            return true;
        }
        if (bonusDateItem.hasPendingBindings()) {
            return true;
        }
        if (maxPointItem.hasPendingBindings()) {
            return true;
        }
        if (beaconPlaceItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pointItem.setLifecycleOwner(lifecycleOwner);
        this.bonusDateItem.setLifecycleOwner(lifecycleOwner);
        this.maxPointItem.setLifecycleOwner(lifecycleOwner);
        this.beaconPlaceItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSpotMileage(SpotMileage SpotMileage) {
        this.spotMileage = SpotMileage;
        synchronized (this) {
            // Only the mileage bit is set, so the next executeBindings updates the four values but
            // leaves the titles as they are unless 0x2 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(270);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter called during binding sets
            // fresh bits that are bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpotMileage spotMileage = this.spotMileage;
        // Either bit rebinds the values: after a fresh invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 is nonzero.
        long mileageDirty = dirtyFlags & 0x3L;
        boolean hasSpecifyMileage;
        boolean hasMileage;
        String maxPointText;
        boolean hasPointGroupId;
        String pointGroupId;
        String specifyMileage;
        String mileage;
        boolean hasMaxPoint;
        if (mileageDirty != 0L) {
            Integer maxPoint;
            if (spotMileage != null) {
                specifyMileage = spotMileage.displaySpecifyMileage(getRoot().getContext());
                mileage = spotMileage.displayMileage(getRoot().getContext());
                maxPoint = spotMileage.getMaxPoint();
                pointGroupId = spotMileage.getPointGroupId();
            } else {
                specifyMileage = null;
                pointGroupId = null;
                mileage = null;
                maxPoint = null;
            }
            hasSpecifyMileage = specifyMileage != null;
            hasMileage = mileage != null;
            maxPointText = String.format(getRoot().getResources().getString(R.string.spot_detail_mileage_info_value_point_unit), maxPoint);
            // safeUnbox turns a null maxPoint into 0, so hasMaxPoint is false for a missing value,
            // zero or a negative number. A maxPoint of 5 gives true and 0 gives false.
            int maxPointValue = ViewDataBinding.safeUnbox(maxPoint);
            hasPointGroupId = pointGroupId != null;
            hasMaxPoint = maxPointValue > 0;
        } else {
            specifyMileage = null;
            mileage = null;
            maxPointText = null;
            hasMaxPoint = false;
            hasSpecifyMileage = false;
            hasMileage = false;
            hasPointGroupId = false;
            pointGroupId = null;
        }
        // Each row's flag is true only when its value is non-null, except the max-point row: its
        // text is always formatted, and its flag depends on the number.
        if (mileageDirty != 0L) {
            this.pointItem.setFlag(hasMileage);
            this.pointItem.setSecondText(mileage);
            this.bonusDateItem.setFlag(hasSpecifyMileage);
            this.bonusDateItem.setSecondText(specifyMileage);
            this.maxPointItem.setFlag(hasMaxPoint);
            this.maxPointItem.setSecondText(maxPointText);
            this.beaconPlaceItem.setFlag(hasPointGroupId);
            this.beaconPlaceItem.setSecondText(pointGroupId);
        }
        // Titles come from resources and change only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.pointItem.setFirstText(getRoot().getResources().getString(R.string.spot_detail_mileage_info_title_point));
            this.bonusDateItem.setFirstText(getRoot().getResources().getString(R.string.spot_detail_mileage_info_title_bonus_date));
            this.maxPointItem.setFirstText(getRoot().getResources().getString(R.string.spot_detail_mileage_info_title_max_point_in_month));
            this.beaconPlaceItem.setFirstText(getRoot().getResources().getString(R.string.spot_detail_mileage_info_title_beacon_place));
        }

        // Runs after all setters, so each row binds the values set in this pass at once.
        executeBindingsOn(this.pointItem);
        executeBindingsOn(this.bonusDateItem);
        executeBindingsOn(this.maxPointItem);
        executeBindingsOn(this.beaconPlaceItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than spotMileage, so callers can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.spotMileage == variableId) {
            setSpotMileage((SpotMileage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
