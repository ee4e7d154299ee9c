/*
 * Abstract data-binding base for a map shortcut view, holding a shortcut type and an icon click
 * listener as bindable fields that subclasses fill in through the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.IconClickLister;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapShortcutItemType;

public abstract class MapShortcutBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public MapShortcutItemType mShortcutType;
    @Bindable
    public IconClickLister mIconClickListener;

    public MapShortcutBinding(Object _bindingComponent, View _root) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
    }
    public abstract void setShortcutType(@Nullable MapShortcutItemType ShortcutType);
    public abstract void setIconClickListener(@Nullable IconClickLister IconClickListener);

}
