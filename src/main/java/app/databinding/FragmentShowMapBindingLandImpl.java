/*
 * Binds the landscape show-map layout by mapping the inflated tree into three slots and forwarding
 * the one model variable to the contained bindings mapView and mapContent. setModel and
 * onFieldChange only OR bits into mDirtyFlags. executeBindings takes and clears those bits under
 * the object lock, gives both contained bindings the model when the model or invalidate bit is
 * set, and then runs their pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner act on the same two bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel;

public final class FragmentShowMapBindingLandImpl extends FragmentShowMapBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Bits: 0x1 and 0x2 come from onFieldChange slots 0 and 1, 0x4 from setModel and 0x8 from
     * invalidateAll. The field starts at -1, with all bits set, until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // Layouts included under the view in slot 0 go to slots 1 and 2, inside the size 3 used
        // here and in mapBindings. Adding or renaming an include means changing the names, the
        // slot numbers and that size together.
        INCLUDES.setIncludes(0, new String[]{"navigation_summary", "total_app_promote_popup"},
                new int[]{1, 2},
                new int[]{R.layout.navigation_summary,
                        R.layout.total_app_promote_popup});
    }

    public FragmentShowMapBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private FragmentShowMapBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, (NavigationSummaryBinding) bindings[1],
                (TotalAppPromotePopupBinding)
                        bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (mapView != null) {
            setContainedBinding(mapView);
        }
        if (mapContent != null) {
            setContainedBinding(mapContent);
        }
        // Lets DataBindingUtil.getBinding find this binding from its root. The invalidateAll that
        // follows schedules the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int id) {
        // Only field id 0, a whole-object change, is recorded. Bits 0x1 and 0x2 lie outside the
        // 0xc mask in executeBindings, so they only make the binding pending and let the next pass
        // re-run both contained bindings.
        switch (localFieldId) {
            case 0: {
                NavigationSummaryBinding lhs = (NavigationSummaryBinding) object;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            break;
            case 1: {
                TotalAppPromotePopupBinding lhs = (TotalAppPromotePopupBinding) object;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mapView.setLifecycleOwner(owner);
        mapContent.setLifecycleOwner(owner);
    }

    @Override
    public final void setModel(ShowMapViewModel value) {
        this.model = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowMapViewModel model = this.model;

        // 0xc is the model bit 0x4 or the invalidate bit 0x8. Example: after invalidateAll the
        // flags are 0x8, and 0x8 & 0xc is nonzero, so both bindings get the model. A lone 0x1
        // skips this step and only re-executes them.
        if ((dirtyFlags & 0xcL) != 0) {
            mapView.setViewModel(model);
            mapContent.setViewModel(model);
        }
        executeBindingsOn(mapView);
        executeBindingsOn(mapContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 alone already meets the only mask
            // executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        mapView.invalidateAll();
        mapContent.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model returns false and leaves the model unchanged.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((ShowMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
