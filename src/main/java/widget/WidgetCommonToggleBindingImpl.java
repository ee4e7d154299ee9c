/*
 * The switch and enabled stay in step both ways. setEnabled marks bit 0x1, and the next pass
 * checks or unchecks the switch. A user flip runs the inverse listener, which reads isChecked and
 * goes through setEnabled. That listener is installed only on a full invalidation, which the
 * constructor performs.
 */
package widget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Binding for widget_common_toggle: an on/off switch whose checked state is bound both ways to
 * enabled. Flipping the switch sets enabled and tells the observers of property 28 (enabled in
 * this module's BR), which is what a parent's inverse listener waits for.
 */
public class WidgetCommonToggleBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // The root, slot 0: the switch.
    @NonNull
    private final SwitchCompat mboundView0;

    /**
     * Writing this field directly skips the dirty bit, the property notification and the rebind
     * that setEnabled performs.
     */
    @Nullable
    public Boolean enabled;

    // 0x1 enabled, 0x2 invalidateAll.
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Copies the switch's checked state back into enabled.
    private InverseBindingListener mboundView0androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView0.isChecked();
            // Going through setEnabled, not the field, is what raises the property-28 notification
            // for a parent's two-way binding. The rebind that follows writes the same checked
            // value back.
            setEnabled(callbackArg_0);
        }
    };

    public WidgetCommonToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WidgetCommonToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (SwitchCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
        Boolean enabled = this.enabled;
        // 0x3 covers enabled and invalidateAll. A null enabled unboxes to false and leaves the
        // switch unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView0, safeUnbox(enabled));
        }
        // Only the invalidateAll bit reinstalls the listeners, so setEnabled never replaces them.
        // Null goes in as the checked-change listener, which leaves only the inverse listener in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView0, null, mboundView0androidCheckedAttrChanged);
        }
    }
}
