/*
 * Binding for a settings row whose check box reflects the enabled variable both ways.
 * executeBindings pushes enabled into the box, and checkListener, installed on a full pass, writes
 * the user's choice back through setEnabled, which schedules another rebind. The icon is shown
 * only when it is non-null, the text goes to the title, and the click listener goes on the row
 * root. Dirty bits are 0x1 icon, 0x2 click listener, 0x4 text, 0x8 enabled and 0x10 for all.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;

@SuppressWarnings("unchecked")
public final class ItemSettingTextCheckBoxBindingImpl extends ItemSettingTextCheckBoxBinding  {

    // writes the check box state back into the bound value
    public InverseBindingListener checkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The box's new state becomes the enabled value, so the bound variable follows user
            // input.
            boolean checked = checkBox.isChecked();
            ItemSettingTextCheckBoxBindingImpl binding = ItemSettingTextCheckBoxBindingImpl.this;
            Boolean enabled = binding.enabled;
            if (binding != null) {
                binding.setEnabled(checked);
            }
        }
    };
    /**
     * -1 marks everything dirty until invalidateAll narrows it to the all-bit 0x10.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout constraintRoot;

    public ItemSettingTextCheckBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 the ConstraintLayout root, 1 the icon, 2 the title and 3 the
        // check box.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemSettingTextCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CheckBox) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Storing the binding on the root lets it be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask, including the one that installs checkListener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public final void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public final void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps any bit set by a concurrent setter for the next pass.
            this.dirtyFlags = 0;
        }
        Drawable icon = this.icon;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String text = this.text;
        java.lang.Boolean enabled = this.enabled;
        boolean enabledAndroidDatabindingsBindingMapperToBooleanBoolean = false;
        // True only when the icon is being rebound and is non-null, and it decides the icon's
        // visibility below. For example, setIcon(null) gives flags 0x1, so the drawable is cleared
        // and the icon is hidden.
        boolean iconJavaLangObjectNull = (dirtyFlags & 0x11L) != 0 && icon != null;
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null enabled leaves the box
            // unchecked.
            enabledAndroidDatabindingsBindingMapperToBooleanBoolean = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When a user check has already been written back through checkListener, the rebind
            // sets the box to the state it already has. That does not change the box, so the round
            // trip stops after one pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, enabledAndroidDatabindingsBindingMapperToBooleanBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on the all-bit, so checkListener is attached on a full invalidation
            // and not on every enabled change. The null leaves no plain checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                this.iconView.setImageDrawable(icon);
                ViewExtensionsKt.setVisibleIf(this.iconView, iconJavaLangObjectNull);
        }
        // 0x14 is the text bit or the all-bit.
        if ((dirtyFlags & 0x14L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The listener goes on the whole row root, not only on the check box.
                this.constraintRoot.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
