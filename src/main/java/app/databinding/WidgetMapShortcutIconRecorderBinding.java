package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.IconClickLister;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapShortcutItemType;

/**
 * Base of the binding of widget_map_shortcut_icon_recorder, the recorder shortcut of the map menu:
 * a tap passes the shortcut type to the icon click listener. It observes no fields.
 */
public abstract class WidgetMapShortcutIconRecorderBinding extends ViewDataBinding {
    public IconClickLister clickListener;
    public MapShortcutItemType shortcutType;

    public WidgetMapShortcutIconRecorderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setIconClickListener(IconClickLister iconClickListener);

    public abstract void setShortcutType(MapShortcutItemType shortcutType);
}
