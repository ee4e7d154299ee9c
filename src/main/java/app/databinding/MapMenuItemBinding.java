package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.IconClickLister;

/**
 * Holds three icon buttons plus a toggle view, driven by checked and clickListener. The count of 4
 * passed to ViewDataBinding gives field ids 0 to 3.
 */
public abstract class MapMenuItemBinding extends ViewDataBinding {
    public final MapShortcutItemBinding firstButton;
    public final MapShortcutItemBinding secondButton;
    public final MapShortcutItemBinding thirdButton;
    public final MapShortcutRecorderItemBinding toggleView;
    public boolean checked;
    public IconClickLister clickListener;

    public MapMenuItemBinding(Object obj, View view, MapShortcutItemBinding iconButtonBinding, MapShortcutItemBinding iconButtonBinding2, MapShortcutItemBinding iconButtonBinding3, MapShortcutRecorderItemBinding iconTextBinding) {
        super(obj, view, 4);
        this.firstButton = iconButtonBinding;
        this.secondButton = iconButtonBinding2;
        this.thirdButton = iconButtonBinding3;
        this.toggleView = iconTextBinding;
    }

    public abstract void setChecked(boolean z);

    public abstract void setClickListener(IconClickLister iconClickLister);
}
