/*
 * Abstract binding for the item_menu row. It holds the icon, title and subtitle views and the flag
 * and itemType variables. The generated subclass implements both setters so that each call marks
 * its part dirty and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.other.OtherTopMenuItemType;

public abstract class ItemMenuBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final ImageView icon;
    public Boolean flag;
    public OtherTopMenuItemType itemType;
    public final TextView subtitleText;
    public final TextView titleText;

    public abstract void setFlag(Boolean flag);

    public abstract void setItemType(OtherTopMenuItemType itemType);

    public ItemMenuBinding(Object bindingComponent, View view, ImageView icon, TextView titleText, TextView subtitleText) {
        // One local observable field, slot 0, which the subclass uses for the main color that
        // tints the icon.
        super(bindingComponent, view, 1);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates item_menu and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_menu, root, attachToRoot);
    }
}
