/*
 * setLoading stores the value, marks bit 0x1 and requests a rebind, while the constructor's
 * invalidateAll marks 0x2. executeBindings takes and clears the bits under the lock. If either bit
 * was set, it sets the root's visibility from loading.
 */
package widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for widget_progress_over_view: a progress indicator laid over the screen, shown while
 * the loading variable is true and gone otherwise.
 */
public class WidgetProgressOverViewBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // The root, slot 0.
    @NonNull
    private final FrameLayout mboundView0;

    @Nullable
    private Boolean mLoading;

    // 0x1 loading, 0x2 invalidateAll.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetProgressOverViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WidgetProgressOverViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, which falls inside the 0x3 mask, so the first pass applies the visibility even
        // if setLoading was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables by id are refused with false, so loading changes only through setLoading.
        return false;
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = mLoading;
        // This GONE start is never applied when no bit is set, because the view keeps its current
        // visibility.
        int loadingVisibility = View.GONE;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps a null loading to false, which hides the overlay. For example,
            // setLoading(true) marks 0x1, 0x1 & 0x3 is nonzero, and the root becomes VISIBLE.
            loadingVisibility = safeUnbox(loading) ? View.VISIBLE : View.GONE;
            this.mboundView0.setVisibility(loadingVisibility);
        }
    }
}
