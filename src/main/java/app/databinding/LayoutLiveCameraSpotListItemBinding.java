/*
 * Declares the binding for a live camera spot list item: its left and right icons, the title,
 * subtitle and highlighted values that the bound subclass writes into them, and an inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiveCameraSpotListItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public LayoutLiveCameraSpotListItemBinding(Object bindingComponent, View root, ImageView leftIcon, ImageView rightIcon) {
        // Passes 0 as the observable field count, so this binding registers no observable fields.
        super(/* bindingComponent */ bindingComponent, /* root */ root, /* localFieldCount */ NO_FLAGS);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setTitle(String title);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setSubtitle(String subtitle);

    /**
     * The setters store title, subtitle and highlighted here, and the bound subclass reads them
     * when it executes bindings.
     */
    public String subtitle;
    public Boolean highlighted;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public String title;

    /**
     * Inflates layout_live_camera_spot_list_item and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutLiveCameraSpotListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_live_camera_spot_list_item, root, attachToRoot);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
