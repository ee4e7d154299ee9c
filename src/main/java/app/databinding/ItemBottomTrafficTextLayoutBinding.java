/*
 * Declares the abstract binding for the bottom traffic text item: four child views, a road-info
 * variable with its setter and a description setter, with inflate going through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo;

public abstract class ItemBottomTrafficTextLayoutBinding extends ViewDataBinding {

    public final TextView roadNameText;
    public final TextView directionText;
    public final ImageView iconImage;
    public final TextView lengthText;
    public static final int none;
    /**
     * Road info shown by the item, set through setRoadInfo.
     */
    public TrafficTextRoadInfo roadInfo;

    static {
        none = 0;
    }

    public ItemBottomTrafficTextLayoutBinding(Object bindingComponent, View view, TextView roadNameText, TextView directionText, ImageView iconImage, TextView lengthText) {
        // Zero observable slots, so nothing in this binding is watched for changes.
        super(bindingComponent, view, 0);
        this.roadNameText = roadNameText;
        this.directionText = directionText;
        this.iconImage = iconImage;
        this.lengthText = lengthText;
    }

    /**
     * Unlike roadInfo, no field in this class holds the description.
     */
    public abstract void setDescription(String description);

    public abstract void setRoadInfo(TrafficTextRoadInfo roadInfo);

    /**
     * Inflates item_bottom_traffic_text_layout and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemBottomTrafficTextLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_bottom_traffic_text_layout, root, attachToRoot);
    }
}
