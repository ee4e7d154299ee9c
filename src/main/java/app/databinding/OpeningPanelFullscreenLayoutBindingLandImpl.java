/*
 * Landscape counterpart of the fullscreen opening-panel binding: it maps the root container and
 * the web view layout, binds no values, and tracks only whether a refresh is pending.
 * invalidateAll sets 0x2 and executeBindings clears it. setVariable accepts only the viewModel id,
 * passing it to a setViewModel that stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.OpeningPanelWebViewLayout;

public final class OpeningPanelFullscreenLayoutBindingLandImpl extends OpeningPanelFullscreenLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array is the web view, looked up by id.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public OpeningPanelFullscreenLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OpeningPanelFullscreenLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (OpeningPanelWebViewLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags starts with all bits set from its field initializer, which runs before this
        // body; this call narrows it to 0x2.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so field changes are ignored.
        return false;
    }

    @Override
    public void setViewModel(OpeningPanelViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        // Clearing the flags completes the pass; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((OpeningPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
