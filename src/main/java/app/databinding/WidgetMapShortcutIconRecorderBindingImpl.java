/*
 * Binds the recorder shortcut of the map menu, whose only bound behaviour is the root click.
 * executeBindings attaches the callback on a full rebind (bit 0x4). A tap runs onItemClick, which
 * passes the current shortcut type to the current icon click listener. The setters still record
 * bits 0x1 and 0x2 and request rebinds, but no view depends on either value, so those passes
 * change nothing visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener2.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.IconClickLister;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapShortcutItemType;

public final class WidgetMapShortcutIconRecorderBindingImpl extends WidgetMapShortcutIconRecorderBinding implements ClickListener.ClickCallback {

    public final ClickListener callback;
    /**
     * Bits: 0x1 icon click listener, 0x2 shortcut type, 0x4 full rebind; -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Tells mapBindings to place the view with the header shortcut icon id at index 1 of the
        // two-slot array, next to the root at index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_shortcut_icon, 1);
    }

    public WidgetMapShortcutIconRecorderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WidgetMapShortcutIconRecorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        final ImageView headerShortcutIcon = (ImageView) views[1];
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key.
        root.setTag(BindingTags.dataBinding, this);
        // Created with this binding as its callback and source id 1; onItemClick does not look at
        // the source id.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setIconClickListener(IconClickLister iconClickListener) {
        this.clickListener = iconClickListener;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings; the listener is read at tap time instead.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(182);
        requestRebind();
    }

    @Override
    public final void setShortcutType(MapShortcutItemType shortcutType) {
        this.shortcutType = shortcutType;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(312);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only bit executeBindings checks, so this is what attaches the root click
            // callback.
            mDirtyFlags = 4L;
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
    public final void onItemClick(int sourceId, View view) {
        final IconClickLister iconClickListener = this.clickListener;
        final MapShortcutItemType shortcutType = this.shortcutType;
        boolean iconClickListenerJavaLangObjectNull;

        iconClickListenerJavaLangObjectNull = (iconClickListener) != (null);
        // A tap with no listener does nothing; a null shortcut type is forwarded unchanged.
        if (iconClickListenerJavaLangObjectNull) {
            iconClickListener.onClickShortcutIcon(shortcutType);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 fall through with no effect here, since both values are read only when
        // a tap occurs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(callback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes the BR ids iconClickListener and shortcutType to their setters; any other id
        // returns false.
        if (com.sysazo.local.navitimedrive.BR.iconClickListener == variableId) {
            setIconClickListener((IconClickLister) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.shortcutType == variableId) {
            setShortcutType((MapShortcutItemType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
