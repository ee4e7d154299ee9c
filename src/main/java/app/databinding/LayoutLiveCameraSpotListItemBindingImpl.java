/*
 * Binds a live camera spot list item. The title drives the left icon's image URL, the subtitle
 * drives the subtitle label text and highlighted drives the right icon's visibility. Each setter
 * stores its value, ORs one bit into mDirtyFlags under a lock on this and requests a rebind.
 * executeBindings takes and clears the bits and touches only the views whose bits are set: 1 is
 * subtitle, 2 highlighted, 4 title and 8 a full invalidate.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;

public final class LayoutLiveCameraSpotListItemBindingImpl extends LayoutLiveCameraSpotListItemBinding  {

    @NonNull
    public final TextView subtitleLabel;

    public LayoutLiveCameraSpotListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 4 bound views: index 0 is the root ConstraintLayout, 1 and 2 are
        // the left and right icons, and 3 is the subtitle label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutLiveCameraSpotListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2]
            );
        this.leftIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleLabel = (android.widget.TextView) bindings[3];
        this.subtitleLabel.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // The field initializer's -1 has already run after the parent constructor returned.
        // invalidateAll replaces it with 8 so the first pass sets all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered here, so a field change can mark nothing dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean highlighted = this.highlighted;
        java.lang.String subtitle = this.subtitle;

        // 0xc is title or full invalidate. The title string itself is passed as the image URL, so
        // setting only the subtitle or highlighted value leaves the image alone.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindings.setImageUrl(this.leftIcon, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is subtitle or full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, subtitle);
        }
        // 0xa is highlighted or full invalidate. highlighted is a Boolean and may be null here.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewExtensionsKt.setVisibleIf(this.rightIcon, highlighted);
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces that with 8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Any variable id other than title, highlighted and subtitle returns false and leaves state
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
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
