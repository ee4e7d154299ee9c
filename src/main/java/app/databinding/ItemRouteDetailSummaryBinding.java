/*
 * Declares the binding for a route detail summary row. It holds a container and six text views for
 * title, distance, time, toll, traffic and type, plus the route summary view model that the
 * concrete binding shows in them. setViewModel is abstract, so storing the model and scheduling
 * the rebind are left to the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRouteDetailSummaryBinding extends ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout container;
	public final android.widget.TextView distanceText;
	public final android.widget.TextView timeText;
	public final android.widget.TextView titleText;
	public final android.widget.TextView tollText;
	public final android.widget.TextView trafficText;
	public final android.widget.TextView typeText;
	public com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel mViewModel;

	public ItemRouteDetailSummaryBinding(Object _bindingComponent, View _root,
		 android.widget.TextView titleText, android.widget.TextView distanceText, android.widget.TextView timeText, android.widget.TextView tollText, android.widget.TextView trafficText, android.widget.TextView typeText, androidx.constraintlayout.widget.ConstraintLayout container
	) {
		// Reserves eight observable slots for the view model fields that the concrete binding
		// watches.
		super(_bindingComponent, _root, 8);
		this.container = container;
		this.distanceText = distanceText;
		this.timeText = timeText;
		this.titleText = titleText;
		this.tollText = tollText;
		this.trafficText = trafficText;
		this.typeText = typeText;
	}
	public abstract void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel ViewModel);
}
