/*
 * Declares the binding for a ticket row. It keeps six views, five TextViews and one ImageView, as
 * final fields handed in by the subclass constructor, plus the bound TicketItem in a public field.
 * setTicket is left to the subclass, which stores the item and refreshes the views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.ticket.TicketItem;

public abstract class ItemSpotDetailTicketBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView dateView;
    public final ImageView iconView;
    public final TextView statusView;
    public static final int DEFAULT_ID = 0;
    public TicketItem ticket;

    public ItemSpotDetailTicketBinding(Object dataBindingComponent, View root, TextView t, TextView s, TextView p, TextView d, ImageView i, TextView sV) {
        // Passes 0 local observable fields, so TicketItem changes reach the views only through
        // setTicket.
        super(dataBindingComponent, root, 0);

        this.titleView = t;
        this.subtitleView = s;
        this.priceView = p;
        this.dateView = d;
        this.iconView = i;
        this.statusView = sV;
    }

    public abstract void setTicket(TicketItem adapter);

    /**
     * Inflates item_spot_detail_ticket and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotDetailTicketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_ticket, root, attachToRoot);
    }
}
