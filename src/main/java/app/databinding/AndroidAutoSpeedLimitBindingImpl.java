/*
 * Binds the speed limit layout by mapping four views once. Three go to the base class, and the
 * root frame is kept in its own field. No variables are declared, so the only state is the dirty
 * flag: invalidateAll sets it, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public final class AndroidAutoSpeedLimitBindingImpl extends AndroidAutoSpeedLimitBinding {

    /**
     * Created at declaration so it exists before the static block below adds to it, since Java
     * runs static initializers in source order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout autoSpeedLimitFrame;

    static {
        sViewsWithIds.put(R.id.auto_speed_limit_bg, 1);
        sViewsWithIds.put(R.id.auto_speed_limit, 2);
        sViewsWithIds.put(R.id.auto_speed_zoom_30, 3);
    }

    public AndroidAutoSpeedLimitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are taken from the array mapped out of the layout once.
    private AndroidAutoSpeedLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon field takes slot 2, the view with id auto_speed_limit, while the background
        // takes slot 1 and the zoom image slot 3. This order and the id table must agree.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (FrameLayout) bindings[1],
                (ImageView) bindings[3]);
        this.autoSpeedLimitFrame = (FrameLayout) bindings[0];
        this.autoSpeedLimitFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
