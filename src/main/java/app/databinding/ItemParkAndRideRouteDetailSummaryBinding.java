/*
 * Holds the fourteen views of a park-and-ride route summary row and the
 * ParkAndRideRouteSummaryItemViewModel they display. The view fields are fixed at construction.
 * The view model arrives through the abstract setViewModel, which the Impl uses to mark values
 * dirty and rebind. The field names do not always match what the Impl writes into each view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemParkAndRideRouteDetailSummaryBinding extends ViewDataBinding {

    public final androidx.constraintlayout.helper.widget.Flow flowView;
    public final android.widget.TextView routeNameText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView distanceText;
    public final android.widget.TextView costText;
    public final android.widget.TextView tollText;
    public final android.widget.TextView fuelText;
    public final android.widget.TextView tollNameText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView priceText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView transferText;
    public final android.widget.TextView waitText;
    public final android.widget.TextView noteText;
    /**
     * Null until setViewModel runs. The Impl reads every view-model observable from this field at
     * bind time.
     */
    public com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemViewModel mViewModel;

    /**
     * The parameter order differs from the field order. Callers must pass the views in parameter
     * order, with the Flow fifth and the root layout eleventh.
     */
    public ItemParkAndRideRouteDetailSummaryBinding(Object _bindingComponent, View _root,
        android.widget.TextView routeNameText, android.widget.TextView durationText, android.widget.TextView distanceText, android.widget.TextView costText, androidx.constraintlayout.helper.widget.Flow flowView, android.widget.TextView tollText, android.widget.TextView fuelText, android.widget.TextView tollNameText, android.widget.TextView timeText, android.widget.TextView priceText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView transferText, android.widget.TextView waitText, android.widget.TextView noteText) {
        // 15 observable slots, numbered 0 to 14, to match the slot ids the Impl passes to
        // updateRegistration.
        super(_bindingComponent, _root, 15);
        this.routeNameText = routeNameText;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.costText = costText;
        this.flowView = flowView;
        this.tollText = tollText;
        this.fuelText = fuelText;
        this.tollNameText = tollNameText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.transferText = transferText;
        this.waitText = waitText;
        this.noteText = noteText;
    }
    public abstract void setViewModel(com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemViewModel ViewModel);

}
