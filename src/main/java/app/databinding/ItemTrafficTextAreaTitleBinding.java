/*
 * Base binding for a title row that keeps the title text and the title view and declares setTitle
 * for its subclass. The subclass also follows one observable colour value. inflate creates the
 * binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTrafficTextAreaTitleBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    public final TextView titleView;

    public String title;

    public ItemTrafficTextAreaTitleBinding(Object bindingComponent, View root, TextView titleView) {
        // The 1 reserves one observable slot, which the subclass uses for the main colour.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

    /**
     * Inflates item_traffic_text_area_title and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemTrafficTextAreaTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_traffic_text_area_title, root, attachToRoot);
    }
}
