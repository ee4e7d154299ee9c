/*
 * Binds a row of three views from two variables: iconRes, unboxed to an int, goes to setYenAmount
 * on the text view and decides the container's setVisibleIf flag, and icon goes into the image
 * view. Each setter stores its value, sets its own dirty bit under the lock (0x1 icon, 0x2
 * iconRes) and requests a rebind. invalidateAll sets 0x4, which both masks in executeBindings
 * include, so the first pass after construction writes every view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ItemSpotSearchGasPriceBindingImpl extends ItemSpotSearchGasPriceBinding  {

    public final android.widget.LinearLayout container;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView textView;

    /**
     * Bit 0x2 makes the next pass redo the container flag and the amount text; a null iconRes is
     * accepted and gives a false flag.
     */
    @Override
    public final void setIconRes(java.lang.Integer IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
    @Override
    public final void setIcon(android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }
    /**
     * mapBindings returns three views from the root: slot 0 the container, slot 1 the image view,
     * slot 2 the text view.
     */
    public ItemSpotSearchGasPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * Tags read by mapBindings are cleared, the root is tagged with this binding, and
     * invalidateAll queues the first full bind.
     */
    private ItemSpotSearchGasPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
            this.container = (android.widget.LinearLayout) bindings[0];
            this.container.setTag(null);
            this.iconView = (android.widget.ImageView) bindings[1];
            this.iconView.setTag(null);
            this.textView = (android.widget.TextView) bindings[2];
            this.textView.setTag(null);
        root.setTag(app.BR.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    /**
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        switch (variableId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.Integer iconRes = this.iconRes;
        int iconResValue = 0;
        boolean iconResNotNull = false;

        // Mask 0x6 is iconRes or a full invalidate. safeUnbox turns a null iconRes into 0 with a
        // false flag, while iconRes 500 gives 500 and a true flag.
        if ((dirtyFlags & 0x6L) != 0) {
            iconResValue = ViewDataBinding.safeUnbox(iconRes);
            if (iconRes != null) {
                iconResNotNull = true;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the row is only shown when a value is set
            app.adapters.ViewExtensionsKt.setVisibleIf(this.container, iconResNotNull);
            app.adapters.TextViewExtKt.setYenAmount(this.textView, iconResValue);
        }
        // Mask 0x5 is icon or a full invalidate; a null icon removes the drawable.
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setImageDrawable(icon);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Ids other than iconRes and icon return false; a value of the wrong type for the matching
     * setter throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.iconRes == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
