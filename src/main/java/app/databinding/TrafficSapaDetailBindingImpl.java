/*
 * Concrete binding that maps the layout's views, tags itself on the root, and on a rebind passes
 * the tab layout to setSapaDetailPageTab with a null second argument. Pending work is kept as bits
 * in mDirtyFlags. invalidateAll sets 0x4, and a change on observable slot 0 sets 0x1.
 * executeBindings copies and clears the bits under the lock. If any bit in 0x7 is set, it
 * unregisters slot 0 and reapplies the tab setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.navitimedrive.R;

public final class TrafficSapaDetailBindingImpl extends TrafficSapaDetailBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view pager takes index 2 of the three-slot array, but only indices 0 and 1 are
        // passed to the superclass constructor.
        sViewsWithIds.put(R.id.sapa_info_viewpager, 2);
    }

    public TrafficSapaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TrafficSapaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.tabsContainer.setTag(null);
        this.tabLayout.setTag(null);
        // Storing this binding on the root under the library tag lets data binding look it up
        // later from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces every earlier bit, so only 0x4 is left; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return isTablet((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean isTablet(androidx.databinding.ObservableField isTablet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the observed object sets bit 0x1; any other id
                        // returns false and leaves the flags alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Registering null on slot 0 drops any earlier registration, so nothing stays observed
            // after a rebind.
            updateRegistration(0, (androidx.databinding.ObservableField) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                com.sysazo.local.navitimedrive.presentation.trafficmap.TrafficMapFragmentKt.setSapaDetailPageTab(this.tabLayout, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTablet
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
