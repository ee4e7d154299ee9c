/*
 * Binds a text value to the label and a drawable to the image of one inflated layout. Each setter
 * stores its value, marks a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose bits are set. The bits are 1 for
 * text, 2 for icon and 4 for a full refresh, and setVariable routes generic variable ids to the
 * two setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sysazo.local.navitimedrive.R;

public final class MyRouteListTextWithIconItemBindingImpl extends MyRouteListTextWithIconItemBinding {

    public long mDirtyFlags = -1L;

    public MyRouteListTextWithIconItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, slot 1 the image and
        // slot 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MyRouteListTextWithIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        super(bindingComponent, root, (TextView) bindings2[2], (ImageView) bindings2[1]);
        ((ConstraintLayout) bindings2[0]).setTag(null);
        this.label.setTag(null);
        this.image.setTag(null);
        // The root carries this binding under the dataBinding tag id. invalidateAll then sets the
        // full-refresh bit, so the first pass fills both views.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(102);
        this.requestRebind();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(321);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text2 = this.text;
        Drawable icon2 = this.icon;
        long dirtyFlags2 = dirtyFlags & 6L;
        // Example: after only setText the flags are 1, so 1 & 5 updates the label while 1 & 6 is 0
        // and the image is left alone.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.label, text2);
        }
        if (dirtyFlags2 != 0L) {
            this.image.setImageDrawable(icon2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
