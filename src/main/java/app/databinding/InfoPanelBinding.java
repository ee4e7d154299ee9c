/*
 * Abstract data binding for a list item with an icon and two text views, holding the bound
 * variables position, title, subtitle, level and flag whose abstract setters subclasses implement.
 * Callers get an instance from inflate, then call the setters to fill the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {

    public int position;
    public String title;
    public String subtitle;
    public int level;
    public Boolean flag;

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public InfoPanelBinding(Object obj, View view, ImageView iconView, TextView titleView, TextView subtitleView) {
        // The 1 is the count of observable local fields the base class tracks for this binding.
        super(obj, view, 1);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setPosition(int position);

    public abstract void setFlag(Boolean flag);

    public abstract void setTitle(String title);

    public abstract void setLevel(int level);

    public abstract void setSubtitle(String subtitle);

    public static final int DEFAULT_FLAG = 0;

    /**
     * Inflates my_page_double_line_item and gives its binding. The layout's tag picks the binding class.
     */
    public static InfoPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to InfoPanelBinding here, so a layout bound to another
        // binding class throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.my_page_double_line_item, root, attachToRoot);
    }
}
