/*
 * Binds the park-and-ride compare screen. The constructor maps the inflated view tree into the
 * included toolbar binding and the web view, then forces a first full bind. Setting a view model
 * or a toolbar change marks bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and passes the view model on to the toolbar. The toolbar is
 * a contained binding, so pending checks, invalidation, lifecycle owner and binding execution are
 * each forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;

public final class FragmentParkAndRideCompareBindingImpl extends FragmentParkAndRideCompareBinding {

    /**
     * Slot 0, the root layout, includes toolbar_park_and_ride_compare, whose binding lands at
     * index 1 of the three-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; web_view_layout is placed at index 2 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_park_and_ride_compare"},
            new int[] {1},
            new int[] {R.layout.toolbar_park_and_ride_compare});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_layout, 2);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4; 0x1
     * marks a toolbar change, 0x2 a new view model, 0x4 a full bind.
     */
    public long mDirtyFlags = -1L;

    public FragmentParkAndRideCompareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentParkAndRideCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (ToolbarParkAndRideCompareBinding) bindings[1]
        , (com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after the fields and tags are in place, so the first bind has the toolbar to
        // work on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so a full bind here also rebinds everything
        // inside it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.parkandride.routecomparetable.ParkAndRideCompareViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // property id of the view model
        notifyPropertyChanged(327);
        // A rebind is requested only after the bit is set, so the pending pass sees the new view
        // model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarParkAndRideCompareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarParkAndRideCompareBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit only triggers a rebind; executeBindings has no step keyed to 0x1
                    // beyond executeBindingsOn(toolbar), which runs on every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysazo.local.navitimedrive.presentation.parkandride.routecomparetable.ParkAndRideCompareViewModel viewModel = this.viewModel;
        // 0x6 covers both a new view model (0x2) and a full bind (0x4), so the toolbar gets the
        // current view model, null included, after either.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's own pending bindings on every pass, after its view model has been
        // updated above.
        executeBindingsOn(toolbar);
    }

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Gives the included toolbar the same lifecycle owner as this binding.
		this.toolbar.setLifecycleOwner(lifecycleOwner);
}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.parkandride.routecomparetable.ParkAndRideCompareViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this binding holds no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
