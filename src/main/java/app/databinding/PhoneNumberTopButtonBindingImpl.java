/*
 * Keeps a button's container, label text and icon in step with its label, click listener, two
 * flags and a main color read from the view tree. Each setter stores its value, sets its own dirty
 * bit under the lock and requests a rebind, while a change in the registered ObservableInt sets
 * bit 0x1 through onFieldChange. executeBindings takes and clears the bits, then runs only the
 * view updates whose mask meets them; bit 0x20 from invalidateAll is in every mask, so a full
 * invalidation redraws all views. setVariable routes only the click listener and label, and the
 * two flags change only through clearSelection and resetState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class PhoneNumberTopButtonBindingImpl extends PhoneNumberTopButtonBinding {

    /**
     * Bits are 0x1 main color, 0x2 listener, 0x4 label, 0x8 selected flag, 0x10 enabled flag and
     * 0x20 full invalidation; the -1 start is replaced by 0x20 in the constructor.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView label2;
    @NonNull
    public final ImageView icon;

    public PhoneNumberTopButtonBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three views are mapped with no id map: slot 0 is the container, slot 1 the label and
        // slot 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PhoneNumberTopButtonBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.label2 = (TextView) bindings[1];
        this.label2.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSyviNexResourceCommonMainColor((ObservableInt) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, the id an ObservableInt reports for a change of its value, marks the color
     * dirty; any other id is ignored and returns false.
     */
    private boolean onChangeSyviNexResourceCommonMainColor(final ObservableInt syviNexResourceCommonMainColor, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void clearSelection() {
        // Always sets the selected flag to true, whatever its previous value; bit 0x8 then reruns
        // only the icon visibility update.
        this.mSelected = true;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public final void resetState() {
        // Always sets the enabled flag to true; bit 0x10 makes executeBindings recompute the
        // container visibility, which for true is INVISIBLE (4).
        this.mEnabled = true;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public final void setLabel(@Nullable final String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock so that a setter called while the views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener listener = this.mClickListener;
        final String labelValue = mLabel;
        final boolean selectedValue = mSelected;
        final boolean enabledValue = mEnabled;
        int visibility = 0;
        int color = 0;
        // Mask 0x21 means the color changed or a full invalidation happened. The color chain is
        // followed null-safely and the ObservableInt is registered in slot 0 so later changes
        // reach onFieldChange; if any link is null, the color stays 0.
        if ((dirtyFlags & 0x21L) != 0x0L) {
            final SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            final SyviNexResource.Colors.Common common = (syviNexColors != null) ? syviNexColors.getCommon() : null;
            final ObservableInt observableInt = (common != null) ? common.getMainColor() : null;
            this.updateRegistration(0, observableInt);
            if (observableInt != null) {
                color = observableInt.get();
            }
        }
        final long visibilityDirty = dirtyFlags & 0x30L;
        if (visibilityDirty != 0x0L) {
            if (visibilityDirty != 0x0L) {
                dirtyFlags |= (enabledValue ? 128L : 64L);
            }
            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so an enabled button hides its
            // container while keeping its layout space.
            visibility = (enabledValue ? 4 : 0);
        }
        // Example: after setClickListener alone the flags are 0x2, so only this listener update
        // runs and the color lookup and text update are skipped.
        if ((dirtyFlags & 0x22L) != 0x0L) {
            this.container.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.container.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x21L) != 0x0L) {
            // The ripple combines the main color with the white guideline color and the button's
            // radius dimension; the label text and icon tint reuse the same color.
            ViewExtensionsKt.setRippleBackground(this.container, color, getColorFromResource(this.container, R.color.guideline_contents_color_white), this.container.getResources().getDimension(R.dimen.phone_number_search_top_button_radius));
            this.label2.setTextColor(color);
            ImageViewBindings.setImageTint(this.icon, color);
        }
        if ((dirtyFlags & 0x24L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label2, labelValue);
        }
        if ((dirtyFlags & 0x28L) != 0x0L) {
            ViewExtensionsKt.setVisibleIf(this.icon, selectedValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other returns false and changes nothing.
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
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
