/*
 * Binds the fullscreen opening-panel layout, whose only view reference is the web view layout. No
 * expression reads the view model, so executeBindings just clears the pending flags. Only
 * invalidateAll sets a flag (0x2), which is what hasPendingBindings reports until the next pass.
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

public final class OpeningPanelFullscreenLayoutBindingImpl extends OpeningPanelFullscreenLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The web view is found by id and placed in slot 1; slot 0 is the root container.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    /**
     * Replaced by 0x2 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OpeningPanelFullscreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OpeningPanelFullscreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (OpeningPanelWebViewLayout) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the root view be mapped back to this binding instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to act on.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(OpeningPanelViewModel ViewModel) {
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
