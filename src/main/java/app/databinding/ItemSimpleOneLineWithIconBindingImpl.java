/*
 * Pushes four variables into an item row made of a root ConstraintLayout, an ImageView and a
 * TextView. Each setter stores its value, sets its own dirty bit (click 0x1, text 0x2, icon 0x4,
 * color 0x8) and schedules a rebind, while invalidateAll sets 0x10. executeBindings takes and
 * clears the flags under the lock and applies each view update only when its own bit or 0x10 is
 * set. For example, after setIcon alone the flags are 0x4, so only the 0x14 mask matches and just
 * the drawable is replaced.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ImageViewBindings;

public final class ItemSimpleOneLineWithIconBindingImpl extends ItemSimpleOneLineWithIconBinding  {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;

    /**
     * -1 marks every bit until the constructor's invalidateAll sets it to 0x10.
     */
    public long dirtyFlags = -1;

    public ItemSimpleOneLineWithIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three views: index 0 is the root layout, 1 the image and 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSimpleOneLineWithIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] sViewsArr) {
		super(bindingComponent, root, ((TextView) sViewsArr[2]));
        this.rootLayout = (ConstraintLayout) sViewsArr[0];
        this.rootLayout.setTag((Object) null);
        this.imageView = (ImageView) sViewsArr[1];
        this.imageView.setTag((Object) null);
        this.textView.setTag((Object) null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {

        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public void setColorId(int colorId) {
        this.mColorId = colorId;
        synchronized(this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(297);
        requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(298);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs while the views update re-marks
            // its bit and gets a later pass.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        String text = this.mText;
        Drawable icon = this.mIcon;
        int colorId = this.mColorId;

        if ((dirtyFlags & 0x11L) != 0) {
            this.rootLayout.setOnClickListener((clickListener));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.imageView.setImageDrawable((icon));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The tint has its own bit, so a color change does not reload the drawable.
            ImageViewBindings.setImageTint(this.imageView, (colorId));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.textView, (text));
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
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.colorId == variableId) {
            // The cast unboxes the value, so colorId must be a non-null Integer.
            setColorId((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            // An id matching none of the four variables reports false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
