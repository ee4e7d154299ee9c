/*
 * Abstract binding for a ticket row. It holds six views, passed in by the subclass in this
 * constructor's order, and the single ticketItem variable that setTicketItem stores and that
 * drives every view; the subclass, for instance, writes the ticket name into cost and the sales
 * price into distance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.ticket.TicketItem;

public abstract class ItemTicketInfoBinding extends ViewDataBinding {

    public final TextView strayDotView;
    public final TextView applyButton;
    public final TextView distance;
    public final TextView cost;
    public final ImageView imageView;
    public final TextView directionsCarView;
    public TicketItem ticketItem;

    public ItemTicketInfoBinding(Object bindingComponent, View parent, TextView strayDotView, TextView applyButton, TextView distance, TextView cost, ImageView imageView, TextView directionsCarView) {
        super(bindingComponent, parent, 0);
        this.strayDotView = strayDotView;
        this.applyButton = applyButton;
        this.distance = distance;
        this.cost = cost;
        this.imageView = imageView;
        this.directionsCarView = directionsCarView;
    }

    public abstract void setTicketItem(TicketItem ticketItem);
}
