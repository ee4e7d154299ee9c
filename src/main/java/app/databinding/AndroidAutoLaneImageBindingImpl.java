/*
 * Binds the lane image layout, whose only mapped view is the root ImageView, and nothing keeps it
 * in a field. With no variables, the dirty flag is set only by invalidateAll, including the call
 * the constructor makes. It is cleared by executeBindings, which writes nothing to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public final class AndroidAutoLaneImageBindingImpl extends AndroidAutoLaneImageBinding {

    public long dirtyFlags = -1L;

    public AndroidAutoLaneImageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // One slot and no id table: slot 0 is the root, found by its layout tag.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private AndroidAutoLaneImageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        ((ImageView) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Inflates android_auto_lane_image and gives its binding. The layout's tag picks the binding class.
     */
    public static AndroidAutoLaneImageBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Unlike the base class helper, lets the caller choose the parent and whether to attach to
        // it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.android_auto_lane_image, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
