/*
 * Binds a map-menu shortcut icon layout to a shortcut type and an icon click listener.
 * setShortcutItemType marks bit 0x2, so executeBindings loads the type's icon and text resources
 * into the image and the label. The root's click listener is attached only on a full rebind,
 * marked by bit 0x4. A tap runs onClick, which reads the current listener and type at that moment
 * and forwards the type. Changing the listener therefore needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.IconClickLister;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapShortcutItemType;

public final class WidgetMapShortcutIconBindingImpl extends WidgetMapShortcutIconBinding implements ClickListener.ClickHandler {

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final ClickListener clickListener;

    /**
     * Bits: 0x1 icon click listener, 0x2 shortcut type, 0x4 full rebind; the -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public WidgetMapShortcutIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WidgetMapShortcutIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 of the mapped array is the icon and index 2 the label; both are handed to the
        // base class, which stores them.
        super(bindingComponent, root, (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding through the ViewDataBinding helper.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public final void setIconClickListener(IconClickLister IconClickListener) {
        this.iconClickListener = IconClickListener;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings, because onClick reads this field when
            // the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        requestRebind();
    }
    @Override
    public final void setShortcutItemType(MapShortcutItemType ShortcutItemType) {
        this.shortcutItemType = ShortcutItemType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // iconClickListener
        IconClickLister iconClickListener = this.iconClickListener;
        // shortcutItemType
        MapShortcutItemType shortcutItemType = this.shortcutItemType;
        // iconClickListener != null
        boolean iconClickListenerJavaLangObjectNull = (iconClickListener) != (null);
        // With no listener set a tap is ignored; a null shortcut type is passed on unchanged.
        if (iconClickListenerJavaLangObjectNull) {
            iconClickListener.onClickShortcutIcon(shortcutItemType);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapShortcutItemType shortcutItemType = this.shortcutItemType;
        // 0x6 is the type bit 0x2 plus the full-rebind bit 0x4, so a new type or a full rebind
        // reloads both resources.
        long shortcutItemTypeDirty = dirtyFlags & 0x6L;
        int mapShortcutItemTypeIconResId = 0;
        int mapShortcutItemTypeTextResId;

        // With a null type both resource ids stay 0 and are still written to the views below.
        if (shortcutItemTypeDirty != 0L && shortcutItemType != null) {
            // read shortcutItemType.getTextResId()
            mapShortcutItemTypeTextResId = shortcutItemType.getTextResId();
            // read shortcutItemType.getIconResId()
            mapShortcutItemTypeIconResId = shortcutItemType.getIconResId();
        } else {
            mapShortcutItemTypeTextResId = 0;
        }

        if (shortcutItemTypeDirty != 0L) {
            ImageViewBindings.setImageRes(this.icon, mapShortcutItemTypeIconResId);
            this.label.setText(mapShortcutItemTypeTextResId);
        }
        // Only a full rebind attaches the root listener; later type or listener changes leave it
        // in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches the BR id to its typed setter; unknown ids return false, and a mismatched
        // value type fails at the cast.
        if (com.sysazo.local.navitimedrive.BR.iconClickListener == variableId) {
            setIconClickListener((IconClickLister) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.shortcutItemType == variableId) {
            setShortcutItemType((MapShortcutItemType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
