/*
 * Abstract base for the data binding of a map-menu shortcut icon. It keeps the icon and label
 * views passed in by the subclass, plus the click-listener and shortcut-type variables whose
 * setters the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.IconClickLister;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapShortcutItemType;

public abstract class WidgetMapShortcutIconBinding extends ViewDataBinding {
    public final ImageView icon;
    public IconClickLister iconClickListener;
    public final TextView label;
    public MapShortcutItemType shortcutItemType;

    public abstract void setIconClickListener(IconClickLister iconClickLister);

    public abstract void setShortcutItemType(MapShortcutItemType mapShortcutItemType);

    /**
     * A local field count of 0 means no observable fields; the two views come from the subclass's
     * mapped view array.
     */
    public WidgetMapShortcutIconBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.label = textView;
    }
}
