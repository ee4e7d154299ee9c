/*
 * Binds an enabled flag, a click listener and the theme main color onto a tenant list row made of
 * two containers, a text and an icon. Setters and invalidateAll OR bits into dirtyFlags and
 * request a rebind, and a change of the registered main color ObservableInt does the same through
 * onFieldChange. executeBindings then takes and clears the bits and updates only the views those
 * bits select.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class SpotDetailTenantListLayoutBindingImpl extends SpotDetailTenantListLayoutBinding {

    /**
     * Bit meanings: 1 is the main color, 2 is the click listener, 4 is enabled and 8 is full
     * invalidation. The constructor's invalidateAll call replaces the -1 start value with 8.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout startContainer;
    public final LinearLayout endContainer;

    public final TextView colorNameText;
    public final ImageView colorIcon;

    public SpotDetailTenantListLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Views are mapped once, before the superclass is constructed
    private SpotDetailTenantListLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        startContainer = (LinearLayout) bindings[0];
        startContainer.setTag(null);
        endContainer = (LinearLayout) bindings[1];
        endContainer.setTag(null);
        colorNameText = (TextView) bindings[2];
        colorNameText.setTag(null);
        colorIcon = (ImageView) bindings[3];
        colorIcon.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. fieldId 0 is the all-properties id, and
        // returning false for anything else means no rebind is requested.
        switch (localFieldId) {
            case 0: {
                ObservableInt SyviNexViewModelColors = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Boolean enabled = this.enabled;
        ObservableInt SyviNexViewModelColorsMainColor = null;
        int SyviNexViewModelColorsMainColorH = 0;
        // Each mask combines one setter bit with the full bit 8: 0xA for the click listener, 0xC
        // for enabled and 0x9 for the color. For example, after only setEnabled the flags are 0x4,
        // which matches only 0xC, so only the start container is updated.
        long clicDirtyFlags = dirtyFlags & 0xAL;
        long enaDirtyFlags = dirtyFlags & 0xCL;
        long syviNexViewModelcolorsDirtyFlags = dirtyFlags & 0x9L;
        if ((syviNexViewModelcolorsDirtyFlags) != 0) {
            // Colors are looked up from the root view on every color or full pass, and the
            // resulting ObservableInt is registered in slot 0. Any missing link among the colors,
            // the common group and the main color gives 0.
            final SyviNexResource.Colors syviNexViewModelColors = SyviNexHelper.getSyviNexColors(getRoot());
            final SyviNexResource.Colors.Common mainColorsCommon = syviNexViewModelColors != null ? syviNexViewModelColors.getCommon() : null;
            SyviNexViewModelColorsMainColor = mainColorsCommon != null ? mainColorsCommon.getMainColor() : null;
            updateRegistration(0, SyviNexViewModelColorsMainColor);
            SyviNexViewModelColorsMainColorH = (SyviNexViewModelColorsMainColor != null ? SyviNexViewModelColorsMainColor.get() : 0);
        }
        if (enaDirtyFlags != 0) {
            // The start container's visibility follows the nullable enabled value.
            ViewExtensionsKt.setVisibleIf(startContainer, enabled);
        }
        if (clicDirtyFlags != 0) {
            // The listener goes on the end container, not on the whole row.
            endContainer.setOnClickListener(clickListener);
        }
        if ((syviNexViewModelcolorsDirtyFlags) != 0) {
            // The text color and the icon tint always use the same main color value.
            colorNameText.setTextColor(SyviNexViewModelColorsMainColorH);
            ImageViewBindings.setImageTint(colorIcon, SyviNexViewModelColorsMainColorH);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8 alone, which every mask in executeBindings includes.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, and the two known ids go to their setters.
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
