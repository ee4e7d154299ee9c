/*
 * Binding for a checkable item with an icon and a label that carries three variables: a checked
 * flag, a ShortcutType detail and a ShortcutIconsCallback item. Setters are abstract, but the
 * getters read the m-fields directly. A getter therefore returns only what an implementation or
 * other code wrote there: false for mChecked and null for the others until then.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.map.data.MapShortcutIconsAdapter;
import app.map.data.MapShortcutIconsViewModel;

public abstract class ToggleItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public boolean mChecked;
    public MapShortcutIconsViewModel.ShortcutType mDetail;
    public MapShortcutIconsAdapter.ShortcutIconsCallback mItem;

    public ToggleItemBinding(Object bindingComponent, View root, ImageView icon, TextView label) {
        // Fixes the observable local field count at 2 for every ToggleItemBinding.
        super(bindingComponent, root, 2);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setItem(MapShortcutIconsAdapter.ShortcutIconsCallback item);

    public abstract void setChecked(boolean checked);

    public abstract void setDetail(MapShortcutIconsViewModel.ShortcutType detail);

    /**
     * Reads the field directly, so it reflects setChecked only if the implementation stores into
     * mChecked.
     */
    public boolean isChecked() {
        return mChecked;
    }

    public MapShortcutIconsViewModel.ShortcutType getDetail() {
        return mDetail;
    }

    public MapShortcutIconsAdapter.ShortcutIconsCallback getItem() {
        return mItem;
    }
}
