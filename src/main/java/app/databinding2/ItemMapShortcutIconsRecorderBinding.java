/*
 * Declares the contract for a recorder shortcut icon binding. It holds the image view from a
 * subclass and three bound values: a shortcut type, a selected flag and a click callback. The
 * setters are abstract and left to the subclass, while the getters just return the stored fields
 * without triggering a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.map.data.MapShortcutIconsAdapter;
import app.map.data.MapShortcutIconsViewModel;

public abstract class ItemMapShortcutIconsRecorderBinding extends ViewDataBinding {

  public  MapShortcutIconsViewModel.ShortcutType tintSource;
  public  boolean selected;
  public  MapShortcutIconsAdapter.ShortcutIconsCallback iconState;
  public final  ImageView imageView;

  public ItemMapShortcutIconsRecorderBinding(Object bindingComponent, View root
      , ImageView imageView
) {
    super(bindingComponent, root, 0
);
    this.imageView = imageView;
  }
  public abstract void setIconState(MapShortcutIconsAdapter.ShortcutIconsCallback IconState);
  public abstract void setSelected(boolean Selected);
  public abstract void setTintSource(MapShortcutIconsViewModel.ShortcutType TintSource);

  public MapShortcutIconsViewModel.ShortcutType getTintSource() {
    return tintSource;
  }

  public boolean isSelected() {
    return selected;
  }

  public MapShortcutIconsAdapter.ShortcutIconsCallback getIconState() {
    return iconState;
  }
}
