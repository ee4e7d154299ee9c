/*
 * Generated binding that links two included layouts to one ShowMapViewModel. setModel and changes
 * reported by the includes only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, passes the model to both includes when the model or a full rebind
 * is pending, and then runs each include's own pass. Bits: 0x1 is the map-view include, 0x2 the
 * map-content include, 0x4 the model and 0x8 a full rebind from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel;

public final class FragmentShowMapBindingImpl extends FragmentShowMapBinding  {

    public static final IncludedLayouts INCLUDES;
    static {
        // Three slots: the root at 0, the navigation_summary include at 1 and the
        // total_app_promote_popup include at 2. These are the indices the private constructor
        // casts.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[] {"navigation_summary", "total_app_promote_popup"},
                new int[] {1, 2},
                new int[] {R.layout.navigation_summary,
                        R.layout.total_app_promote_popup});
    }
    /**
     * Starts fully dirty, and the constructor's invalidateAll then replaces this value with 0x8.
     */
    public long dirtyFlags = -1;
    public FragmentShowMapBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }
    // Views are mapped once and handed to the superclass and this constructor.
    private FragmentShowMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NavigationSummaryBinding) bindings[1], (TotalAppPromotePopupBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (mapView != null) {
            setContainedBinding(mapView);
        }
        if (mapContent != null) {
            setContainedBinding(mapContent);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * index is the local slot, 0 for mapView and 1 for mapContent. Any other index reports no
     * change.
     */
    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeMapView((NavigationSummaryBinding) localFieldObject, fieldId);
            case 1 :
                return onChangeMapContent((TotalAppPromotePopupBinding) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeMapView(NavigationSummaryBinding localFieldObject, int fieldId) {
        // Field id 0 means the whole include changed. It sets bit 0x1, which keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapContent(TotalAppPromotePopupBinding localFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mapView.setLifecycleOwner(lifecycleOwner);
        this.mapContent.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setModel(@Nullable ShowMapViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x4 is read only through the mask 0xc in executeBindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShowMapViewModel model = this.model;

        // 0xc is the model bit (0x4) or the full-rebind bit (0x8). For example, a pass right after
        // setModel sees bit 0x4, so both includes get the new model, even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mapView.setViewModel(model);
            this.mapContent.setViewModel(model);
        }
        // Runs after setViewModel so the includes bind the value just passed. These calls run even
        // when only bit 0x1 or 0x2 was set.
        executeBindingsOn(mapView);
        executeBindingsOn(mapContent);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own bits, and the first include with pending work ends the
        // check.
        if (mapView.hasPendingBindings()) {
            return true;
        }
        if (mapContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8, which covers any older bits because the only step mask includes it.
            dirtyFlags = 0x8L;
        }
        mapView.invalidateAll();
        mapContent.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is handled, and other ids return false. A value of the wrong type
        // throws ClassCastException on the cast.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((ShowMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
