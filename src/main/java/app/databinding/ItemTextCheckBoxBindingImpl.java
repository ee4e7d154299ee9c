/*
 * Binds a checkbox row: checked sets the box, clickHandler becomes its click listener, title fills
 * the secondary text, and the main color from the root's color lookup tints the box. Each setter
 * sets its own bit (4 click handler, 8 title, 16 checked) and the observed color sets bit 1.
 * invalidateAll sets 64, which every mask in executeBindings includes. The icon and primary text
 * are written only on a full invalidate, where both get null content and a false visibility flag.
 */
package app.databinding;

import viewtags.BindingTags;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemTextCheckBoxBindingImpl extends ItemTextCheckBoxBinding {
    public long mDirtyFlags = -1L;

    public ItemTextCheckBoxBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ItemTextCheckBoxBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order from mapBindings: 0 the root ConstraintLayout, 1 icon, 2 secondary text, 3
        // primary text, 4 checkbox.
        super(dataBindingComponent, view, (CheckBox) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(viewtags.BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the main color observable, is registered; only field id 0 from it
        // sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setClickHandler(android.view.View.OnClickListener newValue) {
        this.mClickHandler = newValue;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4;
        }
        notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setChecked(Boolean newValue) {
        this.mChecked = newValue;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 16;
        }
        notifyPropertyChanged(121);
        this.requestRebind();
    }

    @Override
    public final void setTitle(String newValue) {
        this.mTitle = newValue;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 8;
        }
        notifyPropertyChanged(298);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int colorValue = 0;
        // Reading and clearing the flags under one lock lets a setter that races this pass keep
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        String title = this.mTitle;
        Boolean checked = this.mChecked;
        // Mask 66 also holds bit 2, which no setter here sets, so the icon is rewritten only when
        // bit 64 is present.
        long iconFlags = dirtyFlags & 66;
        long colorFlags = dirtyFlags & 65;
        int buttonTint = 0;
        // A null scheme, common set or main color leaves the tint at 0.
        if (colorFlags != 0) {
            SyviNexResource.Colors colorScheme = app.syvinex.SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common commonColor = null;
            if (colorScheme != null) {
                commonColor = colorScheme.getCommon();
            }
            ObservableInt mainColor = null;
            if (commonColor != null) {
                mainColor = commonColor.getMainColor();
            }
            // Registering before the null check lets a null main color replace an earlier
            // registration.
            this.updateRegistration(0, mainColor);
            if (mainColor != null) {
                colorValue = mainColor.get();
            }
            buttonTint = colorValue;
        }
        long clickFlags = dirtyFlags & 68;
        long titleFlags = dirtyFlags & 72;
        long checkedFlags = dirtyFlags & 80;
        boolean isChecked = false;
        if (checkedFlags != 0) {
            // safeUnbox maps a null checked to false, so an unset value leaves the box unchecked.
            isChecked = safeUnbox(checked);
        }

        // Mask 96 likewise depends on bit 32, which nothing here sets. TextUtils.isEmpty(null) is
        // true, so primaryVisible is always false.
        long primaryFlags = dirtyFlags & 96;
        boolean primaryVisible = false;
        if (primaryFlags != 0) {
            primaryVisible = !TextUtils.isEmpty(null);
        }

        if (checkedFlags != 0) {
            text.CheckBoxBindingAdapter.setChecked(this.checkBox, isChecked);
        }

        if (clickFlags != 0) {
            this.checkBox.setOnClickListener(clickHandler);
        }

        if (colorFlags != 0) {
            app.adapters.CompoundButtonBindings.setButtonTint(this.checkBox, buttonTint);
        }

        if (iconFlags != 0) {
            this.iconView.setImageDrawable(null);
            app.adapters.ViewExtensionsKt.setVisibleIf(this.iconView, false);
        }

        if (primaryFlags != 0) {
            TextViewBindingAdapter.setText(this.primaryText, null);
            app.adapters.ViewExtensionsKt.setVisibleIf(this.primaryText, primaryVisible);
        }

        // The title goes to secondaryText, the view from slot 2; primaryText only ever receives
        // null.
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, title);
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
            // 64 is the bit every mask in executeBindings includes, so the pass after this
            // rewrites all views.
            this.mDirtyFlags = 64;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
