/*
 * Binds a thumbnail layout whose root view is itself the image. The title string is loaded into
 * that image as a URL, with a no-image drawable on error. setTitle sets bit 1 and invalidateAll
 * sets bit 2. executeBindings clears both under the lock and loads the image when either bit is
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;

import com.sysazo.local.navitimedrive.R;

public final class LayoutSyvinexThumbnailBindingImpl extends LayoutSyvinexThumbnailBinding {

    /**
     * Starts at -1, and the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public final ImageView thumbView;

    public LayoutSyvinexThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutSyvinexThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The root is the only mapped view, so bindings[0] is both the root and the image.
        this.thumbView = (ImageView) bindings[0];
        this.thumbView.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so the binding can
        // be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // 0x3 joins the title bit 1 and the full-refresh bit 2. After construction the flags are
        // 2, so the first pass loads the image even when the title is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindings.setImageUrlError(this.thumbView, title, R.drawable.syvinex_store_thumb_no_img_vector);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true from any setTitle or invalidateAll until executeBindings clears the
                // flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
