/*
 * Looks up eleven scale views and a current-time view by id through mapBindings and hands them to
 * the parent binding class. A dirty-flag word, read and written under the instance lock, tracks
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it. No variables or observed fields feed the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.navitimedrive.R;

public final class TimeScaleBinding extends LiveCameraOverlayBinding
{

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is kept for the root
     * layout, so the ids take slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scale_0, 1);
        sViewsWithIds.put(R.id.scale_1, 2);
        sViewsWithIds.put(R.id.scale_2, 3);
        sViewsWithIds.put(R.id.scale_3, 4);
        sViewsWithIds.put(R.id.scale_4, 5);
        sViewsWithIds.put(R.id.scale_5, 6);
        sViewsWithIds.put(R.id.scale_6, 7);
        sViewsWithIds.put(R.id.scale_7, 8);
        sViewsWithIds.put(R.id.scale_8, 9);
        sViewsWithIds.put(R.id.scale_9, 10);
        sViewsWithIds.put(R.id.scale_10, 11);
        sViewsWithIds.put(R.id.current_time, 12);
    }

    public TimeScaleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are one per mapped id plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private TimeScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, so slot 11 (scale_10) comes third,
        // between scale_1 and scale_2.
        super(bindingComponent, root, (View) bindings[1], (View) bindings[2], (View) bindings[11], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10]);

        // Starting with every bit set keeps the binding pending until its first execution.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets data binding find this instance from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            // With no expressions to evaluate, executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is reported as accepted, though none is stored.
        return variableSet;
    }
}
