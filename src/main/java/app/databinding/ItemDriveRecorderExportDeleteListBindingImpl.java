/*
 * Binds a drive-recorder list row: the title, subtitle and value texts, the check box's checked
 * state and tint, and the icon bitmap. Each setter stores its value, sets its own bit and requests
 * a rebind: subtitle 0x2, value 0x4, checked 0x8, icon 0x10 and title 0x20. A change of the
 * observed main color sets 0x1, and invalidateAll sets 0x40. executeBindings takes and clears the
 * bits and updates each view only when its own bit or 0x40 is set, so a single setter touches a
 * single view.
 */
package app.databinding;

import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemDriveRecorderExportDeleteListBindingImpl extends ItemDriveRecorderExportDeleteListBinding {

    public long mDirtyFlags = -1L;

    public ItemDriveRecorderExportDeleteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 is the root layout, 1 the icon, 2 the value text, 3 the
        // subtitle, 4 the title and 5 the check box, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemDriveRecorderExportDeleteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (CheckBox) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under the key from BindingTags, so the binding can be
        // found from the view.
        root.setTag(viewtags.BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 64 is bit 0x40, which is in every mask in executeBindings, so all six views are
                // refreshed on the next pass.
                mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTint((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTint(ObservableInt Tint, int fieldId) {
        // fieldId 0 is what an ObservableInt reports on set(). Other ids return false and request
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public final void setIcon(android.graphics.Bitmap Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public final void setValue(java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock. A setter called while views are being
        // updated sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String value = this.value;
        boolean checked = this.checked;
        java.lang.String title = this.title;
        android.graphics.Bitmap icon = this.icon;
        int tint = 0;
        ObservableInt tintPojoColorsCommonMainColor = null;
        SyviNexResource.Colors pojoColors = null;

        // The tint is looked up again only on a color change (0x1) or a full invalidation (0x40).
        // A null color set, common group or main color leaves the tint at 0.
        if ((dirtyFlags & 0x41L) != 0) {


                    // read SyviNexColorResolver.getSyviNexColors(root)
                    pojoColors = SyviNexHelper.getSyviNexColors(getRoot());


                if (pojoColors != null) {
                    // read pojo.colors.common
                    SyviNexResource.Colors.Common pojoColorsCommon = pojoColors.getCommon();


                    if (pojoColorsCommon != null) {
                        // read pojo.colors.common.mainColor
                        tintPojoColorsCommonMainColor = pojoColorsCommon.getMainColor();
                    }
                }
                // Keeps slot 0 on the current main color so that its set() calls reach
                // onFieldChange. Passing null drops the previous registration.
                updateRegistration(0, tintPojoColorsCommonMainColor);


                if (tintPojoColorsCommonMainColor != null) {
                    // read pojo.colors.common.mainColor.get()
                    tint = tintPojoColorsCommonMainColor.get();
                }
        }
        // For example, setTitle("A") leaves bit 0x20. 0x20 & 0x60 is nonzero while every other
        // mask gives 0, so only the title is rewritten.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The androidx adapter calls setChecked only when the state differs, so an unchanged
            // value does not fire the check box's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            app.adapters.CompoundButtonBindings.setButtonTint(this.checkBox, tint);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            app.adapters.ImageViewBindings.setImageBitmap(this.iconView, icon);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }

    /* flag mapping
        flag 0 (0x1L): tint
        flag 1 (0x2L): description
        flag 2 (0x4L): name
        flag 3 (0x8L): checked
        flag 4 (0x10L): icon
        flag 5 (0x20L): code
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The cast unboxes the value, so passing null for checked throws NullPointerException. Any
        // unknown id returns false.
        if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((android.graphics.Bitmap) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
