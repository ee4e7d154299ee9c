/*
 * Abstract binding for a row of map shortcut icons: three icon buttons and a recorder toggle, each
 * its own nested binding, plus a checked flag and a shared click listener that subclasses push
 * into them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.IconClickLister;

public abstract class ItemMapMenuShortcutIconsBinding extends ViewDataBinding {
    public final WidgetMapShortcutIconBinding firstButton;
    public final WidgetMapShortcutIconBinding secondButton;
    public final WidgetMapShortcutIconBinding thirdButton;
    public final WidgetMapShortcutIconRecorderBinding toggleView;
    public boolean checked;
    public IconClickLister clickListener;

    public ItemMapMenuShortcutIconsBinding(Object obj, View view, WidgetMapShortcutIconBinding iconButtonBinding, WidgetMapShortcutIconBinding iconButtonBinding2, WidgetMapShortcutIconBinding iconButtonBinding3, WidgetMapShortcutIconRecorderBinding iconTextBinding) {
        // The 4 reserves one observer slot per nested binding; the subclass numbers these slots 0
        // to 3 in onFieldChange.
        super(obj, view, 4);
        this.firstButton = iconButtonBinding;
        this.secondButton = iconButtonBinding2;
        this.thirdButton = iconButtonBinding3;
        this.toggleView = iconTextBinding;
    }

    public abstract void setChecked(boolean z);

    public abstract void setClickListener(IconClickLister iconClickLister);
}
