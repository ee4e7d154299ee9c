/*
 * Shows one TicketItem in a seven-view ConstraintLayout row. setTicket stores the item, sets bit 1
 * and asks for a rebind; invalidateAll sets bit 2. executeBindings reads the ticket's name,
 * provider icon and first TicketDetail and formats price strings from string resources. It writes
 * all six views together whenever either bit is set. Missing pieces give a null name and status,
 * false visibility flags, icon id 0 and a price of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.spotdetail.TicketProviderType;
import com.sysazo.local.navitimedrive.data.ticket.TicketDetail;
import com.sysazo.local.navitimedrive.data.ticket.TicketItem;

import java.util.List;

public final class ItemSpotDetailTicketBindingImpl extends ItemSpotDetailTicketBinding {

    // Dirty bits: 1 ticket, 2 all.
    public long dirtyFlags = -1L;

    public ItemSpotDetailTicketBindingImpl(DataBindingComponent component, View root) {
        // mapBindings fills seven slots by index: 0 root layout, 1 icon, 2 subtitle, 3 title, 4
        // date, 5 price, 6 status. The private constructor unpacks them in the order the base
        // constructor expects.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, null));
    }

    private ItemSpotDetailTicketBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        priceView.setTag(null);
        dateView.setTag(null);
        iconView.setTag(null);
        statusView.setTag(null);

        root.setTag(BindingTags.dataBinding, this);

        // Replaces the initial -1 with bit 2, so the first executeBindings pass writes every view.
        this.invalidateAll();
    }

    @Override
    public final void setTicket(TicketItem ticket) {
        this.ticket = ticket;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(296);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prev;
        // Bits are taken and cleared together under the lock, so a setTicket racing with the
        // update leaves its bit for the next pass.
        synchronized (this) {
            prev = dirtyFlags;
            dirtyFlags = 0L;
        }

        TicketItem t = ticket;

        String priceDiffFormat = null;
        String status = null;
        String title = null;
        String subtitle = null;
        String priceFormat = null;

        Object priceDiff = null;
        // Starts at 0 so a row without a ticket or detail shows 0; a null sales price from a
        // detail also unboxes to 0 through safeUnbox.
        Integer salesPrice = 0;
        Integer fixedPrice = null;
        TicketDetail ticketDetail = null;
        boolean hasPriceDiff = false;
        boolean hasStatus = false;

        int iconRes = 0;

        if (((prev & 3L) != 0L)) {
            List<TicketDetail> details = null;
            TicketProviderType provider = null;

            if (t != null) {
                title = t.getTicketName();
                details = t.getDetails();
                provider = t.getProvider();
            }

            if (details != null) {
                // getFromList returns null rather than throwing when the list is too short.
                // Example: a ticket with an empty details list leaves priceDiff and status null,
                // so both flags are false and the price shows 0.
                ticketDetail = ViewDataBinding.getFromList(details, 0);
            }

            if (provider != null) {
                iconRes = provider.getIconResId();
            }

            if (ticketDetail != null) {
                priceDiff = ticketDetail.priceDiff();
                status = ticketDetail.getTicketSummary();
                salesPrice = ticketDetail.getSalesPrice();
                fixedPrice = ticketDetail.getFixedPrice();
            }

            // Formatted even when priceDiff is null; hasPriceDiff, passed to setVisibleIf below,
            // is the only signal of a missing difference.
            priceDiffFormat = String.format(
                    titleView.getResources().getString(R.string.spot_detail_ticket_price_diff),
                    priceDiff);
            hasPriceDiff = (priceDiff != null);
            hasStatus = (status != null);

            priceFormat = String.format(
                    priceView.getResources().getString(R.string.spot_detail_ticket_fixed_price),
                    fixedPrice);
        }

        // Unboxed on every pass, but it reaches a view only inside the next block.
        int price = ViewDataBinding.safeUnbox(salesPrice);

        if (((prev & 3L) != 0L)) {
            TextViewBindingAdapter.setText(titleView, priceDiffFormat);
            // titleView and priceView both use hasPriceDiff, so the fixed price is tied to the
            // difference being present.
            ViewExtensionsKt.setVisibleIf(titleView, hasPriceDiff);
            TextViewBindingAdapter.setText(subtitleView, title);
            TextViewBindingAdapter.setText(priceView, priceFormat);
            ViewExtensionsKt.setVisibleIf(priceView, hasPriceDiff);
            TextViewExtKt.setYenAmount(dateView, price);
            ImageViewBindings.setImageRes(iconView, iconRes);
            TextViewBindingAdapter.setText(statusView, status);
            ViewExtensionsKt.setVisibleIf(statusView, hasStatus);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object field, int bindingIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.ticket == variableId) {
            setTicket((TicketItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
