/*
 * Declares the binding for one edit-list row. It holds the row's frame, icon, two text views and
 * checkbox, plus five bindable values whose abstract setters a subclass implements to refresh
 * those views. inflate hands the layout to DataBindingUtil, which builds the concrete binding from
 * the inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSyvinexEditListItemBinding extends ViewDataBinding {

    public static final int sIndex = 0;

    public final FrameLayout frame;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CheckBox checkBox;
    public String title;
    public String subtitle;
    public String description;
    public Boolean checked;
    public Boolean selected;

    public LayoutSyvinexEditListItemBinding(Object bindingComponent, View root, CheckBox checkBox, FrameLayout frame, ImageView icon, TextView titleText, TextView subtitleText) {
        // The third argument tells the base class how many observable fields this binding tracks.
        // The subclass uses that single slot, index 0, for the main-colour value.
        super(bindingComponent, root, 1);
        this.checkBox = checkBox;
        this.frame = frame;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);

    public abstract void setChecked(Boolean checked);

    public abstract void setSelected(Boolean selected);

    /**
     * Inflates layout_syvinex_edit_list_item and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutSyvinexEditListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_syvinex_edit_list_item, root, attachToRoot);
    }
}
