/*
 * Binds the title variable to the thumbnail image. setTitle stores the title and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings passes the title together with the no-image
 * vector drawable to ImageViewBindings.setImageUrlError whenever either bit is set. Nothing is
 * observed, so changes arrive only through setTitle or setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;

public final class WidgetSyvinexDetailImageBindingImpl extends WidgetSyvinexDetailImageBinding {

    /**
     * The -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout thumbnailContainer;
    public final ImageView thumbnailImage;

    public WidgetSyvinexDetailImageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the FrameLayout root and the ImageView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Views are mapped once, before the superclass is constructed
    private WidgetSyvinexDetailImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);

        thumbnailContainer = (FrameLayout) bindings[0];
        // Clears the tags mapBindings used to locate each view.
        thumbnailContainer.setTag(null);
        thumbnailImage = (ImageView) bindings[1];
        thumbnailImage.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock keeps a setTitle made during the pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // 0x3 combines the title bit and the full-rebind bit, and a null title is passed on as is.
        // Example: after setTitle alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image
        // is bound again.
        long tilDirtyFlags = dirtyFlags & 0x3L;
        if (tilDirtyFlags != 0) {
            ImageViewBindings.setImageUrlError(thumbnailImage, title, R.drawable.syvinex_store_thumb_no_img_vector);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the title variable is accepted; the cast requires a String or null.
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
