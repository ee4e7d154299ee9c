/*
 * Binds the user location setting layout, whose only data-driven step is handing the view model to
 * the included toolbar binding kept in mapView. setViewModel and toolbar changes set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings clears the bits and updates the
 * toolbar when the model bit or the full-refresh bit is set. Lifecycle owner, invalidation and
 * binding passes are forwarded to the toolbar, so it stays in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.userlocaiton.setting.UserLocationSettingViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public final class FragmentUserLocationSettingBindingImpl extends FragmentUserLocationSettingBinding {
    /**
     * Three mapped views: the toolbar include sits under view 0 at slot 1, and the web view
     * layout, found by id, sits at slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedBindings;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 1 toolbar changed, 2 view model set and 4 set by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includedBindings = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.sysazo.local.navitimedrive.R.layout.toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.web_view_layout, 2);
    }

    public FragmentUserLocationSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, FragmentUserLocationSettingBindingImpl.includedBindings, FragmentUserLocationSettingBindingImpl.sViewsWithIds));
    }

    private FragmentUserLocationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ToolbarBinding)bindings[1]), ((WebViewLayout)bindings[2]));
        // Overwritten by invalidateAll at the end of the constructor, which leaves 4.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.mapView;
        if(toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // Stores this binding on the root under the library's dataBinding tag so it can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is watched, and any other slot reports no change.
        return localFieldId == 0 ? this.onChangeToolbar(((ToolbarBinding)object), fieldId) : false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mapView.setLifecycleOwner(lifecycleOwner);
    }

    @Override  // app.databinding.FragmentUserLocationSettingBinding
    public final void setViewModel(UserLocationSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserLocationSettingViewModel viewModel = this.viewModel;
        // 6 is the view model bit plus the full-refresh bit. A toolbar change alone (bit 1) skips
        // this step and only reruns the toolbar's bindings below.
        if((dirtyFlags & 6L) != 0L) {
            this.mapView.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(this.mapView);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here because it is executed from
        // executeBindings.
        return this.mapView.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.mapView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable is accepted; other ids return false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((UserLocationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
