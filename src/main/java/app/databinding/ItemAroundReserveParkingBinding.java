/*
 * Declares the abstract binding for the around-reserve-parking list item. It holds the five child
 * views that a concrete subclass pulls out of the inflated layout, plus the flag and spot
 * variables, whose abstract setters the subclass implements to store the value and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.Spot;

public abstract class ItemAroundReserveParkingBinding extends ViewDataBinding {

	public static final int DEFAULT_INDEX = 0;

	public final TextView addressText;
	public final TextView destinationButton;
	public final TextView nameText;
	public final ImageView providerIcon;
	public final TextView reserveButton;

	/**
	 * May be null; only the destination button's visibility reads it.
	 */
	public Boolean flag;
	/**
	 * Source of the name, address, distance and provider icon shown by the item.
	 */
	public Spot spot;

	public ItemAroundReserveParkingBinding(Object _bindingComponent, View _root, TextView addressText, TextView destinationButton, TextView nameText, ImageView providerIcon, TextView reserveButton) {
		// The 1 reserves one observable slot; ItemAroundReserveParkingBindingImpl uses slot 0 for
		// the main color it watches.
		super(_bindingComponent, _root, 1);
		this.addressText = addressText;
		this.destinationButton = destinationButton;
		this.nameText = nameText;
		this.providerIcon = providerIcon;
		this.reserveButton = reserveButton;
	}

	public abstract void setFlag(Boolean flag);

	public abstract void setSpot(Spot spot);

    /**
     * Inflates item_around_reserve_parking and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemAroundReserveParkingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_around_reserve_parking, root, attachToRoot);
    }
}
