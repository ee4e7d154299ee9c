/*
 * Declares the views of one route summary list row and the two variables bound to it, position and
 * a RouteSummaryItemViewModel. The constructor only stores the view references it is given. A
 * subclass finds those views, passes them in and implements the two setters, which store the value
 * and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;

public abstract class ItemRouteSummaryBinding extends ViewDataBinding {

	public final TextView costText;
	public final TextView diffTimeText;
	public final TextView distanceText;
	public final TextView startIcText;
	public final LinearLayout endIcLayout;
	public final TextView endIcText;
	public final TextView startNaviButton;
	public final TextView necessaryTimeText;
	public final TextView mainRoadsText;
	public final TextView routeNameText;
	public final TextView routeTypeText;
	public final ConstraintLayout rootLayout;

	/**
	 * Read when the row is clicked, to tell the view model which row was tapped; the subclass sets
	 * it only through setPosition.
	 */
	public int position;
	public RouteSummaryItemViewModel viewModel;

	public ItemRouteSummaryBinding(Object _bindingComponent, View _root, TextView costText, TextView diffTimeText, TextView distanceText, TextView startIcText, LinearLayout endIcLayout, TextView endIcText, TextView startNaviButton, TextView necessaryTimeText, TextView mainRoadsText, TextView routeNameText, TextView routeTypeText, ConstraintLayout rootLayout) {
		// 13 is the number of observable slots the subclass registers, numbered 0 to 12 in its
		// onFieldChange.
		super(_bindingComponent, _root, 13);
		this.costText = costText;
		this.diffTimeText = diffTimeText;
		this.distanceText = distanceText;
		this.startIcText = startIcText;
		this.endIcLayout = endIcLayout;
		this.endIcText = endIcText;
		this.startNaviButton = startNaviButton;
		this.necessaryTimeText = necessaryTimeText;
		this.mainRoadsText = mainRoadsText;
		this.routeNameText = routeNameText;
		this.routeTypeText = routeTypeText;
		this.rootLayout = rootLayout;
	}

	public abstract void setPosition(int position);

	public abstract void setViewModel(RouteSummaryItemViewModel viewModel);
}
