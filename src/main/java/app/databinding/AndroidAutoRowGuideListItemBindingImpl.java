/*
 * Binds a guide list row by mapping twenty-three views out of the layout once and passing
 * twenty-two of them to the base class in the order its constructor expects. No variables or
 * observables exist, so binding state is a single dirty flag. It is set by invalidateAll, which
 * the constructor calls, and cleared by executeBindings, which touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public final class AndroidAutoRowGuideListItemBindingImpl extends AndroidAutoRowGuideListItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    
    static {
        // Maps view ids to slots 2 through 22 of the array mapBindings fills; slot 0, the root,
        // and slot 1, the content layout, are found by layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_empty, 2);
        sViewsWithIds.put(R.id.facility_toilet_for_handicap, 3);
        sViewsWithIds.put(R.id.facility_restaurant, 4);
        sViewsWithIds.put(R.id.facility_babybed, 5);
        sViewsWithIds.put(R.id.facility_bath, 6);
        sViewsWithIds.put(R.id.facility_highway_info_terminal, 7);
        sViewsWithIds.put(R.id.facility_gasoline_stand1, 8);
        sViewsWithIds.put(R.id.facility_gasoline_stand2, 9);
        sViewsWithIds.put(R.id.facility_gasoline_stand3, 10);
        sViewsWithIds.put(R.id.traffic_info_2, 11);
        sViewsWithIds.put(R.id.traffic_info_1, 12);
        sViewsWithIds.put(R.id.traffic_info_0, 13);
        sViewsWithIds.put(R.id.inter_numbering, 14);
        sViewsWithIds.put(R.id.inter_name, 15);
        sViewsWithIds.put(R.id.fee, 16);
        sViewsWithIds.put(R.id.arrow_direction, 17);
        sViewsWithIds.put(R.id.direction_name, 18);
        sViewsWithIds.put(R.id.sapa_facility, 19);
        sViewsWithIds.put(R.id.remain_time, 20);
        sViewsWithIds.put(R.id.distance_from_current, 21);
        sViewsWithIds.put(R.id.mask, 22);
    }
    
    public AndroidAutoRowGuideListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 23 must stay one above the highest slot, 22, because the constructor reads
        // every index up to it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, AndroidAutoRowGuideListItemBindingImpl.sViewsWithIds));
    }

    private AndroidAutoRowGuideListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach fields by position, not by id name. For example, the view with id
        // arrow_direction sits in slot 17 and, as the first view argument, becomes arrowImage1,
        // while status_empty in slot 2 becomes separator. Adding a view means a new slot in the
        // count, the id table and this call.
        super(bindingComponent, root, (ImageView) bindings[17], (TextView) bindings[18], (TextView) bindings[21],
                (View) bindings[5], (View) bindings[6], (View) bindings[8], (View) bindings[9], (View) bindings[10],
                (View) bindings[7], (View) bindings[4], (View) bindings[3], (TextView) bindings[16],
                (ConstraintLayout) bindings[1], (TextView) bindings[15], (TextView) bindings[14], (View) bindings[22],
                (TextView) bindings[20], (Flow) bindings[19], (View) bindings[2], (ImageView) bindings[13],
                (ImageView) bindings[12], (ImageView) bindings[11]);
        // Clears the tags read during mapping from the content layout and the root.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
