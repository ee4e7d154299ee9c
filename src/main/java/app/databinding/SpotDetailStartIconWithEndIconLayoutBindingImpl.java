/*
 * Binds two drawables, a label and a click listener onto a ConstraintLayout row, and tints the
 * second image with the main color taken from the SyviNex color set of the root view. Each setter
 * ORs a bit into dirtyFlags and requests a rebind. A change of the registered main color
 * ObservableInt sets bit 1 through onFieldChange. executeBindings takes and clears the bits and
 * updates only the views whose bits are set. invalidateAll sets bit 32, which every mask in
 * executeBindings includes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class SpotDetailStartIconWithEndIconLayoutBindingImpl extends SpotDetailStartIconWithEndIconLayoutBinding {
    /**
     * Bit meanings: 1 is the main color, 2 is set by setSecondaryIcon, 4 is the click listener, 8
     * is set by setIcon, 16 is the label and 32 is full invalidation.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public SpotDetailStartIconWithEndIconLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SpotDetailStartIconWithEndIconLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapped indexes are 0 for the root layout, 1 for the secondary image, 2 for the label and
        // 3 for the primary image.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.primaryImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.secondaryImage.setTag(null);
        this.labelView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the main color ObservableInt, is ever registered. fieldId 0 is the
        // all-properties id, and any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSyviNexColorResolverMainColorCom((ObservableInt) object, fieldId);
    }

    private boolean onChangeSyviNexColorResolverMainColorCom(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.secondaryIcon = icon;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setSecondaryIcon(Drawable secondaryIcon2) {
        this.icon = secondaryIcon2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(272);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(288);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int syviNexColorResolverMainColorColor;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable icon = this.icon;
        View.OnClickListener clickListener = this.clickListener;
        Drawable secondaryIcon = this.secondaryIcon;
        String label = this.label;
        // Each mask pairs one setter bit with the full bit 32. For example, 36 = 4 | 32, so the
        // click listener is reapplied after setClickListener or after invalidateAll.
        long dirtyFlagsOrSet3 = dirtyFlags & 34;
        long dirtyFlagsOrSet5 = 36 & dirtyFlags;
        long dirtyFlagsOrSet24 = dirtyFlags & 33;
        if (dirtyFlagsOrSet24 != 0) {
            // The color set is looked up again on every color or full pass, and whatever
            // ObservableInt it yields is registered in slot 0, so a different instance returned
            // later becomes the one observed. If the colors, the common group or the main color is
            // missing, the tint value falls back to 0.
            SyviNexResource.Colors value = SyviNexHelper.getSyviNexColors(this.getRoot());
            ObservableInt observableInt = null;
            SyviNexResource.Colors.Common common = value != null ? value.getCommon() : null;
            if (common != null) {
                observableInt = common.getMainColor();
            }
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                syviNexColorResolverMainColorColor = observableInt.get();
            } else {
                syviNexColorResolverMainColorColor = 0;
            }
        } else {
            syviNexColorResolverMainColorColor = 0;
        }
        long dirtyFlagsOrSet6 = dirtyFlags & 48;
        if ((dirtyFlags & 40) != 0) {
            this.primaryImage.setImageDrawable(secondaryIcon);
        }
        // The primary image tint comes from a fixed color resource, so it is applied only on full
        // invalidation.
        if ((dirtyFlags & 32) != 0) {
            ImageView primaryImage = this.primaryImage;
            ImageViewBindings.setImageTint(primaryImage, ViewDataBinding.getColorFromResource(primaryImage, R.color.vector_color));
        }
        if (dirtyFlagsOrSet5 != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if (dirtyFlagsOrSet3 != 0) {
            this.secondaryImage.setImageDrawable(icon);
        }
        if (dirtyFlagsOrSet24 != 0) {
            // The secondary image tint follows the main color and is reapplied whenever that
            // observable fires or everything is invalidated.
            ImageViewBindings.setImageTint(this.secondaryImage, syviNexColorResolverMainColorColor);
        }
        if (dirtyFlagsOrSet6 != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone already selects every view update in
            // executeBindings.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false, and known ids are dispatched to the matching
        // setter.
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondaryIcon == variableId) {
            setSecondaryIcon((Drawable) variable);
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
