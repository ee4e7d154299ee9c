/*
 * Binds the landscape store top banner, which has an image, a text view and a price text. Each
 * setter that reaches a view stores its value, sets a dirty bit (subtitle 1, caption 2, color 8)
 * and requests a rebind. invalidateAll sets 16, and every mask below includes that bit.
 * executeBindings snapshots and clears the bits, then updates only the views whose masks match.
 * The setters store crosswise: setSubtitle fills mCaption, which becomes the text view's text, and
 * setCaption fills mSubtitle, which becomes the image URL.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;

import com.sysazo.local.navitimedrive.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class LayoutSyvinexStoreTopBannerBindingLandImpl extends LayoutSyvinexStoreTopBannerBinding {

    /**
     * Bound from bindings[3]. It shows either the formatted price or the free label, chosen by the
     * color value.
     */
    public final TextView priceText;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x10.
     */
    public long dirtyFlags = -1L;

    public LayoutSyvinexStoreTopBannerBindingLandImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings gathers four views in this order: the root layout, the image, the text view,
        // then the price text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutSyvinexStoreTopBannerBindingLandImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public final void setSubtitle(final String subtitle) {
        this.mCaption = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
    @Override
    public final void setTitle(final String title) {
        this.mTitle = title;
    }
    @Override
    public final void setColor(final int color) {
        this.mColor = color;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
        requestRebind();
    }
    @Override
    public final void setCaption(final String caption) {
        this.mSubtitle = caption;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(293);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String subtitle = this.mCaption;
        final String caption = this.mSubtitle;
        final int color = this.mColor;

        boolean colorGt0Bool = false;
        String stringResTextViewResourcesGetStringR = null;
        String colorGt0BoolTextViewResourcesGetStringRColor = null;

        // 0x18 covers the color bit 8 and the full-refresh bit 16. The color test runs only when
        // one of them is set, and otherwise colorGt0Bool stays false.
        if ((dirtyFlags & 0x18L) != 0) {
            colorGt0Bool = color > 0;
            if ((dirtyFlags & 0x18L) != 0) {
                // 0x40 selects the priced text, 0x20 the free text
                if (colorGt0Bool) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Formats syvinex_store_price_unit with the color value. For example, color 500 sets bit
        // 0x40 above, and the resource receives 500 as its argument.
        if ((dirtyFlags & 0x40L) != 0) {
            stringResTextViewResourcesGetStringR = priceText.getResources().getString(R.string.syvinex_store_price_unit, color);
        }

        // A color of zero or below falls through to syvinex_store_price_free. The priced string
        // built above is used only when colorGt0Bool is true.
        if ((dirtyFlags & 0x18L) != 0) {
            if (colorGt0Bool) {
                colorGt0BoolTextViewResourcesGetStringRColor = stringResTextViewResourcesGetStringR;
            } else {
                colorGt0BoolTextViewResourcesGetStringRColor = priceText.getResources().getString(R.string.syvinex_store_price_free);
            }
        }

        // 0x12 is the caption bit 2 plus full refresh. The value loaded is mSubtitle, which is the
        // field setCaption fills.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewBindings.setImageUrlError(imageView, caption, R.drawable.syvinex_store_thumb_no_img_vector);
        }
        // 0x11 is the subtitle bit 1 plus full refresh. The text comes from mCaption, which is the
        // field setSubtitle fills.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(textView, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(priceText, colorGt0BoolTextViewResourcesGetStringRColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only the subtitle, color and caption ids; title and any other id return false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.color == variableId) {
            setColor((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.caption == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
