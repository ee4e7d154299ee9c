package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.Image;

import app.adapters.ImageViewBindings;

@SuppressWarnings("unchecked")
public final class ItemSpotDetailImageDialogImageBindingImpl extends ItemSpotDetailImageDialogImageBinding  {

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 2.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView copyrightView;

    public ItemSpotDetailImageDialogImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSpotDetailImageDialogImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.copyrightView = (TextView) bindings[2];
        this.copyrightView.setTag(null);
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
        // Tagging the root with this binding lets the library find this instance from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setImage(@Nullable com.sysazo.local.navitimedrive.data.Image Image) {
        this.image = Image;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Image image = this.image;
        java.lang.String imageSecurePath = null;
        java.lang.String imageCopyright = null;

        // Example: setImage(null) leaves the flags at 1, so both strings stay null and both views
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (image != null) {
                    // read image.securePath()
                    imageSecurePath = image.securePath();
                    // read image.copyright
                    imageCopyright = image.getCopyright();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ImageViewBindings.setImageUrl(this.imageView, imageSecurePath);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightView, imageCopyright);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.image == variableId) {
            setImage((com.sysazo.local.navitimedrive.data.Image) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
