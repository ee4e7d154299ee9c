/*
 * Defines the shared base for a shortcut icon row binding. It keeps the image and title views
 * passed in by a subclass, plus two bound values: a shortcut type and a click callback. Zero is
 * passed as the count of observed local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.map.data.MapShortcutIconsAdapter;
import app.map.data.MapShortcutIconsViewModel;

public abstract class ItemMapShortcutIconsDefaultBinding extends ViewDataBinding {

    public MapShortcutIconsViewModel.ShortcutType tileHandler;
    public MapShortcutIconsAdapter.ShortcutIconsCallback overlayListener;
    public final ImageView meshImage;
    public final TextView titleText;

    public ItemMapShortcutIconsDefaultBinding(Object bindingComponent, View root, ImageView meshImage, TextView titleText) {
        super(bindingComponent, root, 0);
        this.meshImage = meshImage;
        this.titleText = titleText;
    }

    public abstract void setOverlayListener(MapShortcutIconsAdapter.ShortcutIconsCallback listener);

    public abstract void refreshOverlay();

    public abstract void setTileHandler(MapShortcutIconsViewModel.ShortcutType viewModel);
}
