/*
 * Ties a shortcut type and a tap callback to one row made of a layout, an image and a title.
 * Setters save the value, mark a bit in dirtyFlags while holding the instance lock and request a
 * rebind. executeBindings swaps the bits out for zero and redraws just the parts whose bits are
 * set. The type uses bit 2, the callback bit 4, and full invalidation bit 8.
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

public final class ItemMapShortcutIconsDefaultBindingLandImpl extends ItemMapShortcutIconsDefaultBinding implements ItemClickListener.ItemClickCallback {
    public final ItemClickListener clickHandler;
    /**
     * The all-ones start value never reaches executeBindings, because the constructor ends with
     * invalidateAll, which sets exactly 8.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;

    public ItemMapShortcutIconsDefaultBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 of the collected views is the layout, slot 1 the image, slot 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views collected by mapBindings once.
    private ItemMapShortcutIconsDefaultBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.meshImage.setTag(null);
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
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
            // Because bit 4 is in none of the masks checked in executeBindings, swapping the
            // callback redraws nothing; it matters only at tap time.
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
        // A tap with no callback does nothing, while a null type is still forwarded.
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
        // 10 combines bit 2 and bit 8. For example, flags of 2 after setTileHandler give 2 & 10 =
        // 2, so image and title are set, while flags of 4 give 0 and they are left as they are.
        long dirtyFlags3 = 10L & dirtyFlags2;
        MapShortcutIconsViewModel.ShortcutType shortcutType = this.tileHandler;
        int meshImageIdInt2 = 0;
        // Without a type both resource ids stay 0 and are still pushed to the views.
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
        if ((dirtyFlags2 & 8) != 0) {
            // The same click handler object is used throughout, so it only needs attaching when
            // bit 8 is set.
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
            // Overwrites any pending bits with 8; since 8 falls inside both masks, every view is
            // still rebound.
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
