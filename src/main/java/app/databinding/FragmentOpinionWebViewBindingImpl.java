/*
 * Concrete binding for the opinion web view fragment. The constructor maps the root, the included
 * toolbar and the web view layout into three slots, tags the root with this binding and forces a
 * full refresh. State changes become bits in dirtyFlags: 1 means the toolbar changed, 2 a view
 * model was set and 4 a full invalidate. executeBindings consumes them by forwarding the view
 * model to the toolbar binding and then running the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.opinion.OpinionWebViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public final class FragmentOpinionWebViewBindingImpl extends FragmentOpinionWebViewBinding {

    /**
     * Slot 0 (the root) includes the toolbar layout, whose binding lands in slot 1.
     */
    public static final IncludedLayouts includes;

    /**
     * Gives the web view layout, found by its id, slot 2.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1;

    public FragmentOpinionWebViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private FragmentOpinionWebViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ToolbarBinding) bindings[1], (WebViewLayout) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Link the included toolbar binding back to this binding
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { case 0 : return onChangeToolbar((ToolbarBinding) object, fieldId); }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only fieldId 0 marks bit 1; any other toolbar property id asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) { this.dirtyFlags |= 1; }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(OpinionWebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) { this.dirtyFlags |= 2; }
        super.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set while binding runs survive for the next
        // pass.
        synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }
        OpinionWebViewModel viewModel = this.viewModel;
        // Mask 6 is bits 2 and 4: a new view model or a full invalidate; a toolbar-only change
        // (bit 1) skips the forward. After the constructor the flags are 4, and 4 & 6 = 4, so the
        // first pass forwards the view model even when it is null.
        if ((dirtyFlags & 6) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }

        executeBindingsOn(super.toolbarBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) { return true; }
            }
            if (super.toolbarBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the toolbar's bindings use the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigned, not ORed; bit 4 alone makes the next pass forward the view model.
                dirtyFlags = 4;
        }
        super.toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    static {
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view_layout, 2);}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((OpinionWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
