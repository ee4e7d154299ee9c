/*
 * Binds a row whose icon ImageView visibility follows flag. setFlag sets bit 1 and invalidateAll
 * sets bit 2 of dirtyFlags, and each requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates visibility when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;

import com.sysazo.local.navitimedrive.R;

public final class ItemAreaSelectedPositionAroundListBindingImpl extends ItemAreaSelectedPositionAroundListBinding   {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // search_list_title is found by resource id and placed in slot 2.
        sViewsWithIds.put(R.id.search_list_title, 2);
    }

    public long dirtyFlags = -1;

    public final ImageView icon;

    public ItemAreaSelectedPositionAroundListBindingImpl(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
        // There are three slots: 0 is the root ConstraintLayout, 1 is the icon and 2 is the title
        // found by id.
        Object[] sViewsArr = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);

        TextView searchListTitle = (TextView) sViewsArr[2];
        ((ConstraintLayout) sViewsArr[0]).setTag((Object) null);
        this.icon = (ImageView) sViewsArr[1];
        this.icon.setTag((Object) null);
        // Tagging the root with this binding lets DataBindingUtil find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFlag(boolean binding) {
        this.flag = binding;
        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean flag = this.flag;

        // Mask 3 covers both bits. After setFlag(true), dirtyFlags is 1 and 1 & 3 = 1, so
        // visibility is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.icon, (flag));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than adding to them, but bit 2 alone still refreshes
            // visibility from the current flag.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {

        // No observables are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.flag == variableId) {
            // The cast unboxes a Boolean, so null throws NullPointerException. Any other id
            // returns false.
            setFlag((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
