/*
 * Abstract data binding for the arrival time widget, exposing six text views and a route spot
 * item; the subclass binds the item's observable values to these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.navigation.display.RouteSpotItem;

public abstract class WidgetArrivalTimeViewBinding extends ViewDataBinding {
    public final TextView footerView;

    public final TextView labelView;

    public final TextView subValueView;

    public final TextView titleView;

    public final TextView unitView;

    public final TextView valueView;

    public RouteSpotItem item;

    /**
     * Arguments map in order to title, value, unit, sub value, label and footer.
     */
    public WidgetArrivalTimeViewBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // Reserves four observable field slots for the item's nested observables.
        super(obj, view, 4);
        this.titleView = textView;
        this.valueView = textView2;
        this.unitView = textView3;
        this.subValueView = textView4;
        this.labelView = textView5;
        this.footerView = textView6;
    }

    public abstract void setItem(RouteSpotItem routeSpotItem);
}
