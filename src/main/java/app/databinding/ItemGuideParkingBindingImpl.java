/*
 * Binds a Parking value to a guide row. setParking stores the value, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2, and either bit makes executeBindings read the
 * name and afterNavigation flag, set the row's text and tint its root layout. mDirtyFlags is
 * shared by these methods, and each of them touches it under the instance lock, so a value set
 * while a rebind runs is picked up by the next pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldato.speech.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public final class ItemGuideParkingBindingImpl extends ItemGuideParkingBinding {

    /**
     * Maps the icon view id to slot 2 of the bindings array. mapBindings fills slots 0 and 1, the
     * root layout and the text view, without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }

    // views
    public final ConstraintLayout root;

    public ItemGuideParkingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled: 0 for the root layout, 1 for the text view and 2 for the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemGuideParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tags on the located views, then stores this binding on the root under the
        // dataBinding key so the binding can be fetched back from the view.
        this.root.setTag(null);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves only the invalidate-all bit set, so the first executeBindings fills every view
        // even before setParking is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, because 0x2 on its own already selects
                // every binding in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setParking(RouteSummaryGuideItemViewModel.Parking Parking) {
        this.parking = Parking;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept alongside the parking bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setParking during this pass sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parkingName = null;
        boolean parkingAfterNavigation = false;
        int textViewBackgroundColor = 0;
        // Read once into a local, so the whole pass works on a single Parking reference.
        RouteSummaryGuideItemViewModel.Parking parking = this.parking;

        // The mask 0x3 covers the parking bit and the invalidate-all bit. After setParking alone
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the views are recomputed. With flags of 0,
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Parking leaves the name null and afterNavigation false, so the text view
                // is given null and the route_result_detail_total_navi_section_background colour
                // is used.
                if (parking != null) {
                    // read parking.name
                    parkingName = parking.getName();
                    // read parking.afterNavigation
                    parkingAfterNavigation = parking.isAfterNavigation();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(parkingAfterNavigation) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read parking.afterNavigation ? @color/item_background : @color/route_result_detail_total_navi_section_background
                textViewBackgroundColor = ViewDataBinding.getColorFromResource(this.root, parkingAfterNavigation ? com.sysazo.local.navitimedrive.R.color.item_background : com.sysazo.local.navitimedrive.R.color.route_result_detail_total_navi_section_background);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // The tint goes on the root layout, not the text view, and only from API 21, where
                // setBackgroundTintList exists. Older builds keep the layout's own background.
                if (getBuildSdkInt() >= 21) {
                    this.root.setBackgroundTintList(ColorStateList.valueOf(textViewBackgroundColor));
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, parkingName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parking
        flag 1 (0x2L): null
        flag 2 (0x4L): parking.afterNavigation ? @color/item_background : @color/route_result_detail_total_navi_section_background
        flag 3 (0x8L): parking.afterNavigation ? @color/item_background : @color/route_result_detail_total_navi_section_background
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the BR.parking id is accepted, and its value is cast to Parking. Any other id
        // leaves state untouched and returns false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.parking == variableId) {
            setParking((RouteSummaryGuideItemViewModel.Parking) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
