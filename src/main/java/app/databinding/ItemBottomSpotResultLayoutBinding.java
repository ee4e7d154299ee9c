/*
 * Declares the abstract binding for the bottom spot result item: its child views, the included
 * quick-go button binding and the spot variable, whose setter the two concrete subclasses
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.Spot;

public abstract class ItemBottomSpotResultLayoutBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView nameView;
    public final TextView addressView;
    public final TextView distanceView;
    /**
     * Binding of the included quick_go_btn layout; both subclasses forward invalidation, pending
     * checks and the lifecycle owner to it.
     */
    public final QuickGoBtnBinding quickGoButton;
    /**
     * Read by executeBindings in the subclasses; a null spot clears the item's texts and icon.
     */
    public Spot spot;

    public ItemBottomSpotResultLayoutBinding(Object _bindingComponent, View _root,
            TextView nameView, TextView addressView, ImageView iconView,
            QuickGoBtnBinding quickGoButton, TextView distanceView) {
        // One observable slot; both subclasses treat a change in slot 0 as coming from the
        // quick-go button binding.
        super(_bindingComponent, _root, 1);
        this.nameView = nameView;
        this.addressView = addressView;
        this.iconView = iconView;
        this.quickGoButton = quickGoButton;
        this.distanceView = distanceView;
    }

    public abstract void setSpot(Spot Spot);

    public static final int noneId = 0;

    /**
     * Inflates item_bottom_spot_result_layout and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemBottomSpotResultLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_bottom_spot_result_layout, root, attachToRoot);
    }
}
