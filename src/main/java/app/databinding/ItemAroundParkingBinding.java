/*
 * Declares the binding for a parking spot row. It has four view fields, an included
 * QuickGoBtnBinding named ratingView, and the bound Spot in mSpot. The concrete bindings put the
 * category name in nameText, the distance in addressText and the spot name in distanceText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.Spot;

public abstract class ItemAroundParkingBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final QuickGoBtnBinding ratingView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView distanceText;

    public Spot mSpot;

    public static final int ITEM_TYPE = 0;

    public ItemAroundParkingBinding(Object _bindingComponent, View _root,
        TextView nameText, TextView addressText, QuickGoBtnBinding ratingView, ImageView iconImage, TextView distanceText) {
        // Reserves one observable slot. Subclasses treat local field 0 as the included button
        // binding.
        super(_bindingComponent, _root, 1);
        this.nameText = nameText;
        this.addressText = addressText;
        this.ratingView = ratingView;
        this.iconImage = iconImage;
        this.distanceText = distanceText;
    }

    public abstract void setSpot(Spot spot);

    /**
     * Inflates item_around_parking and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemAroundParkingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_around_parking, root, attachToRoot);
    }

    /**
     * Returns whatever mSpot currently holds, which is null until a Spot is stored.
     */
    public Spot getSpot() {
        return mSpot;
    }
}
