/*
 * Declares the abstract binding for a layout holding one RecyclerView. It exposes that view and a
 * listItem slot, and the generated subclass implements setListItem to drive the list.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.map.data.MapShortcutIconsViewModel;

public abstract class WidgetMapShortcutIconsViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public MapShortcutIconsViewModel listItem;

    public WidgetMapShortcutIconsViewBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setListItem(MapShortcutIconsViewModel viewModel);
}
