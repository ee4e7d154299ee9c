/*
 * Connects a RouteOpinionWebViewModel to the included toolbar of fragment_route_opinion_web_view.
 * setViewModel or setVariable stores the model, raises a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, passes the model to the toolbar
 * binding, then runs the toolbar's own pending bindings. The WebViewLayout is looked up and stored
 * but is not bound to any value in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.opinion.route.RouteOpinionWebViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

import viewtags.BindingTags;

public final class FragmentRouteOpinionWebViewBindingImpl extends FragmentRouteOpinionWebViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Three view slots: slot 0 is the root, the toolbar include inside it fills slot 1, and
        // VIEW_ID_MAP puts web_view_layout in slot 2. The private constructor casts os[1] and
        // os[2] to match.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.web_view_layout, 2);
    }

    /**
     * Bits are 0x1 for a toolbar change, 0x2 for a new view model and 0x4 for full invalidation.
     * The -1 start is replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentRouteOpinionWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private FragmentRouteOpinionWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (ToolbarBinding) os[1], (WebViewLayout) os[2]);
        ((ConstraintLayout) os[0]).setTag(null);
        final ViewDataBinding binding = this.includedBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(BindingTags.dataBinding, this);
        // Sets the invalidation bit and schedules the first bind, so the toolbar receives the
        // model even if setViewModel is never called; in that case it receives null.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                return this.onChangeIncludedBinding((ToolbarBinding) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeIncludedBinding(final ToolbarBinding includedBinding, final int fieldId) {
        // Only a change reported with id 0 raises the toolbar bit; any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(final RouteOpinionWebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RouteOpinionWebViewModel viewModel = this.viewModel;
        // 0x6 is the view-model bit or the invalidation bit. A toolbar change alone (0x1) skips
        // this step and only reruns the toolbar's bindings below.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.includedBinding.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so other pending bits are replaced by the invalidation
            // bit, which the 0x6 mask in executeBindings still covers.
            this.mDirtyFlags = 4L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false and leaves the binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteOpinionWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
