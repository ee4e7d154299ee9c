/*
 * Binds one shortcut row: a shortcut type fills an image and a title, and taps on the root layout
 * go to a callback. Each setter stores its value, raises a dirty bit under the instance lock and
 * asks for a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose mask matches. Bit 2 is the type, bit 4 the callback and bit 8 a full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.longpress.ItemClickListener;
import com.sysazo.local.navitimedrive.R;
import app.map.data.MapShortcutIconsAdapter;
import app.map.data.MapShortcutIconsViewModel;

public final class ItemMapShortcutIconsDefaultBindingImpl extends ItemMapShortcutIconsDefaultBinding implements ItemClickListener.ItemClickCallback {
    public final ItemClickListener clickHandler;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 8 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;

    public ItemMapShortcutIconsDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are collected: slot 0 the root layout, slot 1 the image, slot 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views collected by mapBindings once.
    private ItemMapShortcutIconsDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.meshImage.setTag(null);
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int index) {
        switch (id) {
            default:
                return false;
        }
    }

    @Override
    public final void refreshOverlay() {
    }

    @Override
    public final void setOverlayListener(MapShortcutIconsAdapter.ShortcutIconsCallback overlayCallback) {
        this.overlayListener = overlayCallback;
        synchronized (this) {
            // Bit 4 appears in no mask of executeBindings, so a new callback changes no view; it
            // is only read when a tap arrives.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setTileHandler(MapShortcutIconsViewModel.ShortcutType type) {
        this.tileHandler = type;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(312);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        MapShortcutIconsViewModel.ShortcutType shortcutType = this.tileHandler;
        MapShortcutIconsAdapter.ShortcutIconsCallback shortcutIconsCallback = this.overlayListener;
        // With no callback set a tap is dropped; the type is passed on even when null.
        if ((shortcutIconsCallback != null ? 1 : 0) != 0) {
            shortcutIconsCallback.onItemClicked(shortcutType);
        }
    }

    @Override
    public final void executeBindings() {
        int meshImageIdInt;
        int titleTextTitleInt;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 10 is bits 2 and 8, so the image and title refresh on a new type or a full
        // invalidation. After only setOverlayListener the flags are 4, and 4 & 10 is 0, so nothing
        // is redrawn.
        long dirtyFlags3 = 10L & dirtyFlags2;
        MapShortcutIconsViewModel.ShortcutType shortcutType = this.tileHandler;
        int meshImageIdInt2 = 0;
        // A null type leaves both resource ids at 0, which are still applied below.
        if (dirtyFlags3 == 0 || shortcutType == null) {
            meshImageIdInt = 0;
            titleTextTitleInt = 0;
        } else {
            meshImageIdInt2 = shortcutType.getTitleRes();
            meshImageIdInt = shortcutType.getIconRes();
            titleTextTitleInt = meshImageIdInt2;
        }
        if (dirtyFlags3 != 0) {
            ImageViewBindings.setImageRes(this.meshImage, meshImageIdInt);
            this.titleText.setText(titleTextTitleInt);
        }
        // The click listener never changes, so it is attached only on the full invalidation.
        if ((dirtyFlags2 & 8) != 0) {
            this.root.setOnClickListener(this.clickHandler);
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
            // Assigns rather than ORs, dropping pending bits; bit 8 is in every mask, so all views
            // are rebound anyway.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.overlayListener == variableId) {
            setOverlayListener((MapShortcutIconsAdapter.ShortcutIconsCallback) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.tileHandler == variableId) {
            setTileHandler((MapShortcutIconsViewModel.ShortcutType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
