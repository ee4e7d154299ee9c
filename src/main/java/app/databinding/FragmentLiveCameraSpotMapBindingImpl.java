/*
 * Maps the root layout and its included toolbar, then forwards the view model into that toolbar.
 * setViewModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, and hands the view model to the toolbar when
 * bit 0x2 or 0x4 is set. It always runs the toolbar's own pending bindings. Lifecycle owner and
 * invalidation are passed down to the toolbar, so both bindings update together.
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
import com.sysazo.local.navitimedrive.presentation.livecamera.map.LiveCameraSpotMapViewModel;

import viewtags.BindingTags;

public final class FragmentLiveCameraSpotMapBindingImpl extends FragmentLiveCameraSpotMapBinding {

    /**
     * Two binding slots: slot 0 is the root layout and slot 1 is the toolbar layout included into
     * it, which mapBindings returns as bindings[1].
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(2);

    private static final SparseIntArray VIEW_INDEXES = null;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }

    /**
     * Bit 0x1 means the toolbar reported a change, 0x2 a new view model and 0x4 a full invalidate;
     * the constructor's invalidateAll replaces the initial -1 with exactly 0x4.
     */
    public long dirtyFlags = -1;

    public FragmentLiveCameraSpotMapBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private FragmentLiveCameraSpotMapBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, (ToolbarBinding) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The toolbar is registered as a contained binding only when mapBindings produced one.
        ViewDataBinding binding = contentRoot;
        if (binding != null) {
            setContainedBinding(binding);
        }

        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ToolbarBinding changedToolbar = (ToolbarBinding) object;
                // Only field id 0 from the toolbar counts; any other id leaves the flags as they
                // are and returns false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable LiveCameraSpotMapViewModel liveCameraSpotMapViewModel) {
        this.viewModel = liveCameraSpotMapViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveCameraSpotMapViewModel liveCameraSpotMapViewModel = viewModel;
        // Mask 6 is 0x2 | 0x4, so a new view model or a full invalidate re-sends the model. A
        // toolbar-only change (0x1) skips this and just runs the toolbar's bindings below.
        long toolbarFlags = dirtyFlags & 6;
        if (toolbarFlags != 0) {
            contentRoot.setToolbarViewModel(liveCameraSpotMapViewModel);
        }
        executeBindingsOn(contentRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        contentRoot.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LiveCameraSpotMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
