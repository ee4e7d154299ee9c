/*
 * setClickListener and setVisible each store a value, mark one dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock. Then, for each set bit, it hands the
 * listener to the button or sets the button's visibility. The constructor's invalidateAll (0x4)
 * falls in both masks, so the first pass does both.
 */
package widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for widget_search_around_button: the "search around here" button. It is shown while
 * visible is true, and a tap goes to clickListener.
 */
public class WidgetSearchAroundButtonBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // The root, slot 0: the button itself.
    @NonNull
    private final TextView mboundView0;

    @Nullable
    private View.OnClickListener mClickListener;
    @Nullable
    private Boolean mVisible;

    // 0x1 clickListener, 0x2 visible, 0x4 invalidateAll.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetSearchAroundButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot, holding the root TextView, which is the button itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WidgetSearchAroundButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Variables by id are refused with false, so values come only through the typed setters.
        return false;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        View.OnClickListener clickListener = mClickListener;
        Boolean visible = mVisible;
        // 0x5 covers clickListener and invalidateAll. The stored listener is passed on as it is,
        // so setting null removes the previous one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers visible and invalidateAll, and a null visible unboxes to false, which
            // hides the button. For example, setVisible(false) marks 0x2, and 0x2 & 0x5 is 0, so
            // the listener is left alone.
            this.mboundView0.setVisibility(safeUnbox(visible) ? View.VISIBLE : View.GONE);
        }
    }
}
