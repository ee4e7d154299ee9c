/*
 * Binds a row whose icon follows the checked flag and whose label shows the
 * area_search_current_around string. setChecked sets bit 1 and invalidateAll sets bit 2, each
 * followed by a rebind request. executeBindings takes and clears the bits under the lock and
 * applies only what they cover.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import app.adapters.ViewExtensionsKt;

public final class ItemAreaCurrentAroundListBindingImpl extends ItemAreaCurrentAroundListBinding {

    public long dirtyFlags = -1L;
    public final ImageView icon;

    public ItemAreaCurrentAroundListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the ConstraintLayout, 1 is the label and 2 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemAreaCurrentAroundListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon = ((ImageView) bindings[2]);
        this.icon.setTag(null);
        this.labelText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean visibleIf = this.checked;
        // Mask 3 covers bit 1 and bit 2. For example, setChecked(true) alone leaves 1, and 1 & 3 =
        // 1, so the icon visibility is updated from checked.
        long dirtyFlags2 = 3 & dirtyFlags;
        if (dirtyFlags2 != 0) {
            ViewExtensionsKt.setVisibleIf(this.icon, visibleIf);
        }
        // The label text is a fixed resource, so it is written only on a full invalidate (bit 2),
        // not on each setChecked.
        if ((dirtyFlags & 2) != 0) {
            TextView label = this.labelText;
            TextViewBindingAdapter.setText(label, label.getResources().getString(R.string.area_search_current_around));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            // The Boolean cast is unboxed for setChecked, so a null value throws
            // NullPointerException. Any other id returns false.
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
