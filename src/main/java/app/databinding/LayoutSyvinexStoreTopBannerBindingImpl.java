/*
 * Binds a store top-banner layout that holds one image. The title string is loaded into imageView
 * as an image URL, with syvinex_store_thumb_no_img_vector as the error drawable. setTitle stores
 * the value, sets bit 4 in mDirtyFlags and asks for a rebind, and invalidateAll sets bit 16.
 * executeBindings takes and clears the bits under the object lock and touches the image only when
 * one of those two bits is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

import app.adapters.ImageViewBindings;

public final class LayoutSyvinexStoreTopBannerBindingImpl extends LayoutSyvinexStoreTopBannerBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll call overwrites it with 16, so the first
     * pass binds from the full-refresh bit alone.
     */
    public long mDirtyFlags = -1L;

    public LayoutSyvinexStoreTopBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views from the inflated tree: index 0 is the ConstraintLayout
        // root and index 1 is the banner image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutSyvinexStoreTopBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base binding gets only the image, and the text slot is null because this layout has
        // no text view.
        super(bindingComponent, root, (ImageView) bindings[1], null);
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings binds the image even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public final void setTitle(String imageUrl) {
        mTitle = imageUrl;
        // The lock keeps this update from racing with executeBindings, which reads and clears the
        // same field under the same lock.
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter that runs after this point
            // marks a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        String imageUrl = mTitle;
        // 0x14 is the title bit 4 plus the full-refresh bit 16. For example, after invalidateAll
        // the flags are 16, and 16 & 0x14 is 16, so the image is bound even while the title is
        // still null.
        if ((dirtyFlags & 0x14L) != 0L) {
            ImageViewBindings.setImageUrlError(imageView, imageUrl, R.drawable.syvinex_store_thumb_no_img_vector);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True after any setter that marks a bit, or after invalidateAll, until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCaption(String title) {
        // Caption, color and subtitle are stored without a dirty bit or a rebind request. Setting
        // them alone does not update any view here.
        mCaption = title;
    }

    @Override
    public final void setColor(int index) {
        mColor = index;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the title, caption, color and subtitle ids are accepted, and any other id returns
        // false. The color cast unboxes, so a null value for color throws.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.caption == variableId) {
            setCaption((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.color == variableId) {
            setColor((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
