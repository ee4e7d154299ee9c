/*
 * Binds a list item with an icon, a visibility icon, a title and a subtitle from four plain values
 * set through setters. Each setter stores its value, sets one bit (1 label, 2 image, 4 count, 8
 * enabled) and requests a rebind; bit 16 is a full refresh. executeBindings clears the flags and
 * updates only the views whose mask, that value's bit plus 16, overlaps them. No observable fields
 * are watched, so onFieldChange has nothing to mark.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class ItemVehicleRegisterInfoListIconBindingImpl extends ItemVehicleRegisterInfoListIconBinding {
    /**
     * This initializer runs after the super constructor; the constructor's invalidateAll then
     * replaces -1 with bit 16.
     */
    public long dirtyFlags = -1;

    public final ImageView iconView;
    public final ImageView visibilityIconView;
    public final TextView titleText;
    public final TextView subtitleText;


    public ItemVehicleRegisterInfoListIconBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings yields 5 slots: the container root in 0, then the icon, visibility icon,
        // title and subtitle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ItemVehicleRegisterInfoListIconBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (LinearLayout) views[0]);
        this.iconView = (ImageView) views[1];
        this.iconView.setTag(null);
        this.visibilityIconView = (ImageView) views[2];
        this.visibilityIconView.setTag(null);
        this.titleText = (TextView) views[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) views[4];
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final void setImage(@Nullable Bitmap image) {
        this.image = image;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String label = this.label;
        final Bitmap image = this.image;
        final Integer count = this.count;
        boolean enabledNot = false;
        final Boolean enabled = this.enabled;
        // Masks: 0x11 label, 0x12 image, 0x14 count and 0x18 enabled, each also hit by the 0x10
        // full refresh.
        final long dirtyFlagsAndDirtyFlags17 = dirtyFlags & 0x11L;
        final long dirtyFlagsAndDirtyFlags18 = dirtyFlags & 0x12L;
        final long dirtyFlagsAndDirtyFlags20 = dirtyFlags & 0x14L;
        final long dirtyFlagsAndDirtyFlags24 = dirtyFlags & 0x18L;
        if (dirtyFlagsAndDirtyFlags24 != 0) {

            // safeUnbox maps a null enabled to false, so enabledNot then becomes true.
            enabledNot = !ViewDataBinding.safeUnbox(enabled);
        }
        if (dirtyFlagsAndDirtyFlags20 != 0) {

            // count is used as the icon's background resource; when both are dirty, the bitmap is
            // set on the same icon right after it.
            ViewExtensionsKt.setBackgroundResource(this.iconView, count);
        }
        if (dirtyFlagsAndDirtyFlags18 != 0) {

            ImageViewBindings.setImageBitmap(this.iconView, image);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The rounded outline is applied only on a full refresh.
            ImageViewBindings.setRoundedOutline(this.iconView);
        }
        if (dirtyFlagsAndDirtyFlags24 != 0) {

            ViewExtensionsKt.setVisibleIf(this.visibilityIconView, enabled);
            // The title is driven by the negated flag, while the visibility icon and subtitle take
            // the flag itself, so enabled true hides the title and passes true to the other two.
            ViewExtensionsKt.setVisibleIf(this.titleText, enabledNot);
            ViewExtensionsKt.setVisibleIf(this.subtitleText, enabled);
        }
        if (dirtyFlagsAndDirtyFlags17 != 0) {

            // Only the title gets text here; the subtitle is handled only for visibility.
            TextViewBindingAdapter.setText(this.titleText, label);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false for every id, since no fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.image == variableId) {
            setImage((Bitmap) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
