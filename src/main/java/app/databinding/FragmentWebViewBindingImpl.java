/*
 * Binds a WebViewViewModel to a layout that holds an included toolbar and a WebViewLayout.
 * setModel sets bit 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears the
 * flags, passes the model to the toolbar when either bit is set, then runs the toolbar's own
 * bindings. Bit 0x1, set when the toolbar slot reports a change, matches no branch and only leads
 * to the toolbar pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.webview.WebViewViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;
import viewtags.BindingTags;

public final class FragmentWebViewBindingImpl extends FragmentWebViewBinding {
    public static final ViewDataBinding.IncludedLayouts includeFlag = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the toolbar included in the ConstraintLayout at slot 0; the WebViewLayout is
        // found by its view id and placed in slot 2.
        includeFlag.setIncludes(0, new String[] { "toolbar" }, new int[] { 1 }, new int[] { R.layout.toolbar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view_layout, 2);
    }

    public FragmentWebViewBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includeFlag, viewsWithIds));
    }

    private FragmentWebViewBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The base constructor stores the toolbar and the WebViewLayout first, so this.toolbar is
        // already set when it is linked as a contained binding.
        super(dataBindingComponent, view, (ToolbarBinding) bindings[1], (WebViewLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        final ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is handled, and only fieldId 0 sets a bit.
        if (localFieldId != 0) {
            return false;
        }
        final ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setModel(final WebViewViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final WebViewViewModel model = this.model;
        // 0x6 covers a new model and a full invalidation. Example: after setModel alone the flags
        // are 0x2, so the toolbar gets the model and then rebinds.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.toolbar.setToolbarViewModel(model);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; 0x4 alone is enough for executeBindings to push the
            // model again, and the toolbar is invalidated so it rebinds too.
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
