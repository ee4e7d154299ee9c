package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.adapters.ImageViewBindings;
import app.longpress.ItemClickListener;
import app.map.data.MapShortcutIconsAdapter;
import app.map.data.MapShortcutIconsViewModel;

/**
 * Binding of item_map_shortcut_icons_recorder: the recorder shortcut's icon in a frame. The icon
 * shows the type's image, is selected while recording, and a tap passes the type to the callback.
 */
public final class ItemMapShortcutIconsRecorderBindingImpl extends ItemMapShortcutIconsRecorderBinding implements ItemClickListener.ItemClickCallback {
    @NonNull
    public final FrameLayout frameLayout;
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Assigned once in the constructor, before the first invalidateAll.
     */
    public final ItemClickListener mClickHandler;

    public ItemMapShortcutIconsRecorderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the frame, slot 1 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemMapShortcutIconsRecorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on click. This is the only handler, so sourceId is
        // never checked.
        mClickHandler = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 3 is part of every mask in executeBindings, so a full invalidation reruns
                // every block.
                mDirtyFlags = 0x8L;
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
        return false;
    }

    @Override
    public final void setTintSource(@Nullable MapShortcutIconsViewModel.ShortcutType TintSource) {
        this.tintSource = TintSource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.tintSource);
        super.requestRebind();
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.selected);
        super.requestRebind();
    }

    @Override
    public final void setIconState(@Nullable MapShortcutIconsAdapter.ShortcutIconsCallback IconState) {
        // No mask in executeBindings includes bit 2, so a new callback rebinds nothing. It is
        // read only when a click arrives.
        this.iconState = IconState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.iconState);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        MapShortcutIconsAdapter.ShortcutIconsCallback iconState = this.iconState;
        MapShortcutIconsViewModel.ShortcutType tintSource = this.tintSource;
        // A click while no callback is set does nothing. tintSource is passed on even when null.
        if (iconState != null) {
            iconState.onItemClicked(tintSource);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapShortcutIconsViewModel.ShortcutType tintSource = this.tintSource;
        boolean selected = this.selected;
        int tintSourceIconRes = 0;
        java.lang.String tintSourceTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null type, the icon id stays 0 and the description null.
                if (tintSource != null) {
                    // read tintSource.iconRes
                    tintSourceIconRes = tintSource.getIconRes();
                    // read tintSource.titleRes
                    tintSourceTitle = getRoot().getContext().getString(tintSource.getTitleRes());
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindings.setImageRes(this.imageView, tintSourceIconRes);
            this.imageView.setContentDescription(tintSourceTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The icon's drawable shows the recording state through the selected state.
            this.imageView.setSelected(selected);
        }
        // The handler never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.frameLayout.setOnClickListener(mClickHandler);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tintSource
        flag 1 (0x2L): selected
        flag 2 (0x4L): iconState
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.tintSource == variableId) {
            setTintSource((app.map.data.MapShortcutIconsViewModel.ShortcutType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.iconState == variableId) {
            setIconState((app.map.data.MapShortcutIconsAdapter.ShortcutIconsCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
