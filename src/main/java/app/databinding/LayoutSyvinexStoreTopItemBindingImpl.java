/*
 * Binds one store top item row: an icon loaded from a URL, a label text, a thumbnail whose
 * visibility follows a Boolean, and a price text chosen from the level value. Each setter stores
 * its value, sets one dirty bit (label 1, detail 2, visible 4, level 8) and requests a rebind, and
 * invalidateAll sets 16. executeBindings takes and clears the bits under the lock and writes each
 * view only when its mask meets them. The setters cross over: setLabel fills detail, which is
 * shown in labelView, and setDetail fills label, which is used as the icon URL.
 */
package app.databinding;

import viewtags.BindingTags;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LayoutSyvinexStoreTopItemBindingImpl extends LayoutSyvinexStoreTopItemBinding {
    /**
     * Taken from bindings[2]. Its visibility follows the visible value, and no image is bound to
     * it here.
     */
    public final ImageView thumbnail;
    /**
     * Starts at -1 and is replaced with 16 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView priceText;

    public LayoutSyvinexStoreTopItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns five views in this order: the root, the icon, the thumbnail, the
        // label text and the price text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private LayoutSyvinexStoreTopItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index 1 becomes icon and index 3 becomes labelView in the base class; indexes 2 and 4
        // are kept in this class.
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3]);
        this.icon.setTag((Object) null);
        this.labelView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.thumbnail = (ImageView) bindings[2];
        this.thumbnail.setTag((Object) null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag((Object) null);
        view.setTag(viewtags.BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLabel(String newValue) {
        this.detail = newValue;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }
        this.notifyPropertyChanged(57);
        this.requestRebind();
    }

    @Override
    public final void setDetail(String newValue) {
        this.label = newValue;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    @Override
    public final void setVisible(Boolean newValue) {
        this.visible = newValue;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4;
        }
        this.notifyPropertyChanged(141);
        this.requestRebind();
    }

    @Override
    public final void setLevel(int newValue) {
        this.level = newValue;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 8;
        }
        this.notifyPropertyChanged(239);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String detail = this.detail;
        String label = this.label;
        Boolean visible = this.visible;
        int level = this.level;
        // 24 is the level bit 8 plus the full-refresh bit 16, and every price step below tests
        // against it.
        long priceMask = 24;
        int hasPrice = 0;
        long priceFlags = dirtyFlags & priceMask;
        if (priceFlags != 0) {
            // A price above zero picks the priced string (bit 64), otherwise the free string (bit
            // 32). For example, level 300 formats syvinex_store_price_unit with 300, while level 0
            // or below shows syvinex_store_price_free.
            hasPrice = level > 0 ? 1 : 0;
            if (priceFlags != 0) {
                if (hasPrice != 0) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }
        String priceLabel = null;
        if ((64 & dirtyFlags) != 0) {
            priceLabel = this.priceText.getResources().getString(R.string.syvinex_store_price_unit, new Object[]{Integer.valueOf(level)});
        }

        // When no price bit is set, the label is reset to null and never written, so priceText
        // keeps whatever it showed before.
        long priceTextFlags = dirtyFlags & priceMask;
        if (priceTextFlags != 0) {
            priceLabel = hasPrice != 0 ? priceLabel : this.priceText.getResources().getString(R.string.syvinex_store_price_free);
        } else {
            priceLabel = null;
        }

        // 18 is the detail bit 2 plus full refresh. For example, setDetail sets bit 2, 18 & 2 is
        // 2, and label is loaded into icon with the no-image drawable on error.
        if ((18 & dirtyFlags) != 0) {
            app.adapters.ImageViewBindings.setImageUrlError(this.icon, label, R.drawable.syvinex_store_thumb_no_img_vector);
        }

        // 17 is the label bit 1 plus full refresh. The text comes from detail, which is the field
        // setLabel fills.
        if ((17 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelView, detail);
        }

        // 20 is the visible bit 4 plus full refresh. The Boolean is passed to setVisibleIf as it
        // is, including null.
        if ((20 & dirtyFlags) != 0) {
            app.adapters.ViewExtensionsKt.setVisibleIf(this.thumbnail, visible);
        }

        if (priceTextFlags != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the label, detail, visible and level ids are accepted, and other ids return false.
        // The level cast unboxes, so a null value for level throws.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.detail == variableId) {
            setDetail((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.level == variableId) {
            setLevel((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
