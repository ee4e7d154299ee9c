/*
 * Binds a fragment layout whose root holds an included toolbar binding and a drive-log web view
 * layout, and passes the view model down to the toolbar. Setters and change callbacks OR bits into
 * dirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears the flags in one locked step and pushes only what the set bits call for. The toolbar's
 * own bindings are invalidated, checked and executed together with this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.drivelog.webpage.DriveLogWebViewViewModel;
import com.sysazo.local.navitimedrive.presentation.drivelog.webpage.layout.DriveLogWebViewLayout;

public final class FragmentDriveLogWebViewBindingImpl extends FragmentDriveLogWebViewBinding {

    /**
     * Declares one include, built in the static block: child slot 1 of the root view is filled by
     * the toolbar layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps the drive log web view layout's id to slot 2 of the bindings array, so mapBindings
     * finds that view by its id.
     */
    public static final SparseIntArray viewIndexMap;

    // 0x1: included toolbar changed, 0x2: view model set, 0x4: full rebind
    public long dirtyFlags = -1L;

    public FragmentDriveLogWebViewBindingImpl(DataBindingComponent bindingComponent,
                                   View root) {
        // Collects 3 views: slot 0 is the root ConstraintLayout, slot 1 the toolbar binding and
        // slot 2 the web view layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }

    private FragmentDriveLogWebViewBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        super(bindingComponent, root, (DriveLogWebViewLayout) bindings[2], (ToolbarBinding) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // the included toolbar binding is contained in this one
        if (bottomView != null) {
            setContainedBinding(bottomView);
        }

        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Starts with only the full-rebind bit, so the first executeBindings hands the view model
        // to the toolbar.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0 is handled; with fieldId 0 it marks the toolbar as changed, and any
        // other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same owner as this binding.
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(DriveLogWebViewViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x2 is set before the rebind request, so the next executeBindings gives the new
        // model to the toolbar.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DriveLogWebViewViewModel viewModel = this.viewModel;

        // 0x6 is view model set (0x2) or full rebind (0x4); a toolbar-only change (0x1) skips the
        // setter and only reruns the toolbar's bindings below.
        if ((dirtyFlags & 0x6L) != 0L) {
            bottomView.setToolbarViewModel(viewModel);
        }
        // Runs on every pass so the toolbar flushes its own pending changes.
        executeBindingsOn(bottomView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding has no flags set.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar, so a full rebind reaches both bindings.
        bottomView.invalidateAll();
        super.requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.drive_log_web_view_layout, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // this layout has no such variable.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((DriveLogWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
