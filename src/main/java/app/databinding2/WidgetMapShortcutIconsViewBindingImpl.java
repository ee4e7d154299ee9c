/*
 * Binds a MapShortcutIconsViewModel to the layout's RecyclerView. setListItem and invalidateAll
 * each record a dirty bit and ask for a rebind. executeBindings later consumes the bits, installs
 * the model's shortcut adapter, and scrolls to the top only on a full invalidation.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerViewExtensions;
import viewtags.BindingTags;
import app.map.data.MapShortcutIconsAdapter;
import app.map.data.MapShortcutIconsViewModel;

import com.sysazo.soldavio.view.map.widget.MapShortcutIconsView;

public final class WidgetMapShortcutIconsViewBindingImpl extends WidgetMapShortcutIconsViewBinding {

    // bit 0: listItem changed, bit 1: full rebind requested
    public long dirtyFlags;

    public WidgetMapShortcutIconsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views: slot 0 is the root shortcut-icons view and slot 1 is the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private WidgetMapShortcutIconsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // -1 marks everything dirty until invalidateAll below replaces it with the full-rebind bit
        // alone.
        dirtyFlags = -1L;
        recyclerView.setTag(null);

        ((MapShortcutIconsView) bindings[0]).setTag(null);

        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setListItem(@Nullable MapShortcutIconsViewModel listItem) {
        this.listItem = listItem;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps a bit set during this pass for the next
        // rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MapShortcutIconsAdapter listItemShortcutAdapter = null;
        final MapShortcutIconsViewModel listItem = this.listItem;

        // Mask 3 covers both bits, so the adapter is refreshed on a new listItem and on a full
        // rebind. A null listItem leaves the adapter null, which detaches the previous one.
        if ((dirtyFlags & 3) != 0) {
            if (listItem != null) {
                listItemShortcutAdapter = listItem.getShortcutAdapter();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            recyclerView.setAdapter(listItemShortcutAdapter);
        }
        // After invalidateAll the flags are 2, so the adapter is set and the list scrolls.
        // setListItem alone gives 1, and 1 & 2 is 0, so the position is kept.
        if ((dirtyFlags & 2) != 0) {
            RecyclerViewExtensions.scrollToTop(recyclerView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so no field change leads to a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the value was not used.
        if (com.sysazo.local.navitimedrive.BR.listItem == variableId) {
            setListItem((MapShortcutIconsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
