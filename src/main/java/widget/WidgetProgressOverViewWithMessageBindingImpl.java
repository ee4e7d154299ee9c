/*
 * Each of the two setters marks its own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, and updates only the text or the visibility whose bit is set.
 * Both are updated on invalidateAll (0x4). The getters return the last stored values, not what the
 * views currently show.
 */
package widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for widget_progress_over_view_with_message: a progress indicator with a line of text,
 * laid over the screen. It is shown while trafficEnabled is true and shows message.
 */
public class WidgetProgressOverViewWithMessageBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // The root, slot 0.
    @NonNull
    private final FrameLayout mboundView0;
    // The message text, slot 1.
    @NonNull
    private final TextView mboundView1;

    @Nullable
    private String mMessage;
    @Nullable
    private Boolean mTrafficEnabled;

    // 0x1 message, 0x2 trafficEnabled, 0x4 invalidateAll.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetProgressOverViewWithMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: 0 for the root FrameLayout and 1 for the message TextView. The private
        // constructor casts both and clears their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WidgetProgressOverViewWithMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4, which both masks in executeBindings include, so the first pass applies the
        // text and the visibility together.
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
        // Values arrive only through the typed setters, because variables by id are refused.
        return false;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public void setTrafficEnabled(@Nullable Boolean trafficEnabled) {
        this.mTrafficEnabled = trafficEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getTrafficEnabled() {
        return mTrafficEnabled;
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
        String message = mMessage;
        Boolean trafficEnabled = mTrafficEnabled;
        // 0x5 covers message and invalidateAll, so a change of trafficEnabled alone (0x2) leaves
        // the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, message);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers trafficEnabled and invalidateAll. safeUnbox turns null into false, so the
            // overlay stays GONE until trafficEnabled is set to true.
            this.mboundView0.setVisibility(safeUnbox(trafficEnabled) ? View.VISIBLE : View.GONE);
        }
    }
}
