/*
 * Binds a single ImageView to an integer index. setIndex stores the value, marks bit 0x1 and asks
 * for a rebind, while invalidateAll marks 0x2. executeBindings clears both bits and hands the
 * index to the image helper when either is set. Nothing is observed, so field changes never cause
 * work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;

public final class ItemSpotDetailSapaFacilityIconBindingImpl extends ItemSpotDetailSapaFacilityIconBinding  {

    public long dirtyFlags = -1;

    public final ImageView imageView;

    public ItemSpotDetailSapaFacilityIconBindingImpl(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
        // Only one view is mapped, and the entry at index 0 is used as the ImageView.
        Object[] sViewsArr = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);

        ImageView imageView = (ImageView) sViewsArr[0];
        this.imageView = imageView;
        this.imageView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setIndex(int binding) {
        this.mIndex = binding;
        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int index = this.mIndex;

        // 0x3 covers both a new index and a full refresh, so the first pass after construction
        // always sets the image, even for the default index 0.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindings.setImageRes(this.imageView, (index));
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
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.index == variableId) {
            // The value is unboxed to int, so it must be a non-null Integer.
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
