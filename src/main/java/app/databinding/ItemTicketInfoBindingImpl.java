/*
 * Fills a ticket row from one TicketItem: its name, its provider's icon, and the first entry of
 * its details list, which supplies the price difference, fixed price, sales price and summary.
 * setTicketItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears both under the
 * lock and, on either, recomputes every value through one null-checked chain and writes all six
 * views. A null link among ticketItem, details, first detail or provider leaves the values read
 * from it at null or 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.ticket.TicketItem;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemTicketInfoBindingImpl extends ItemTicketInfoBinding  {

    public ItemTicketInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemTicketInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings slots: 0 the root LinearLayout, 1 imageView, 2 applyButton, 3 strayDotView,
        // 4 cost, 5 distance, 6 directionsCarView.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.applyButton.setTag(null);
        this.cost.setTag(null);
        this.strayDotView.setTag(null);
        this.distance.setTag(null);
        this.imageView.setTag(null);
        this.directionsCarView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask just like the ticketItem bit, so both lead to the
                // same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTicketItem(@Nullable TicketItem ticketItem) {
        this.ticketItem = ticketItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketItemTicketNameGetTicketName = null;
        int ticketItemProviderIconResId = 0;
        com.sysazo.local.navitimedrive.data.ticket.TicketDetail ticketItemDetailsGet0 = null;
        java.lang.String ticketItemDetailsGet0TicketSummary = null;
        java.lang.Integer ticketItemDetailsGet0SalesPrice = null;
        com.sysazo.local.navitimedrive.data.ticket.TicketItem ticketItem = this.ticketItem;
        java.lang.Integer ticketItemDetailsGet0FixedPrice = null;
        com.sysazo.local.navitimedrive.data.spotdetail.TicketProviderType ticketItemProvider = null;
        java.lang.Object priceDiff = null;
        java.lang.String ticketItemDetailsGet0FixedPriceViewResourcesGetStringSpotDetailTicketFixedPriceTicketItemDetailsGet0FixedPrice = null;
        java.lang.String priceDiffViewResourcesGetStringSpotDetailTicketPriceDiffPriceDiff = null;
        boolean priceDiffGetDiffZero = false;
        int ticketItemDetailsGet0SalesPriceViewDataBindingSafeUnboxTicketItemDetailsGet0SalesPrice = 0;
        boolean ticketItemDetailsGet0TicketSummaryNull = false;

        // 0x3 covers both bits, so a new ticketItem and a full invalidate both recompute
        // everything; nothing is cached between passes.
        if ((dirtyFlags & 0x3L) != 0) {

                java.util.List<com.sysazo.local.navitimedrive.data.ticket.TicketDetail> ticketItemDetails = null;

                // With a null ticketItem, name, details and provider stay null, and each later
                // read keeps its default.
                if (ticketItem != null) {
                    // read ticketItem.ticketName
                    ticketItemTicketNameGetTicketName = ticketItem.getTicketName();
                    // read ticketItem.details
                    ticketItemDetails = ticketItem.getDetails();
                    // read ticketItem.provider
                    ticketItemProvider = ticketItem.getProvider();
                }


                // getFromList gives null for an index past the list's end, so an empty details
                // list leaves the first detail null.
                if (ticketItemDetails != null) {
                    // read ticketItem.details.get(0)
                    ticketItemDetailsGet0 = ViewDataBinding.getFromList(ticketItemDetails, 0);
                }


                if (ticketItemProvider != null) {
                    // read ticketItem.provider.iconResId
                    ticketItemProviderIconResId = ticketItemProvider.getIconResId();
                }


                // All four detail values come from the first detail only; no other entry in the
                // list is read.
                if (ticketItemDetailsGet0 != null) {
                    // read ticketItem.details.get(0).priceDiff
                    priceDiff = ticketItemDetailsGet0.priceDiff();
                    // read ticketItem.details.get(0).ticketSummary
                    ticketItemDetailsGet0TicketSummary = ticketItemDetailsGet0.getTicketSummary();
                    // read ticketItem.details.get(0).salesPrice
                    ticketItemDetailsGet0SalesPrice = ticketItemDetailsGet0.getSalesPrice();
                    // read ticketItem.details.get(0).fixedPrice
                    ticketItemDetailsGet0FixedPrice = ticketItemDetailsGet0.getFixedPrice();
                }


                // read (ticketItem.details.get(0).priceDiff) != (null)
                priceDiffGetDiffZero = (priceDiff) != (null);


                    // read String.format(priceDiffView.getResources().getString(R.string.spot_detail_ticket_price_diff), ticketItem.details.get(0).priceDiff)
                    priceDiffViewResourcesGetStringSpotDetailTicketPriceDiffPriceDiff = java.lang.String.format(applyButton.getResources().getString(R.string.spot_detail_ticket_price_diff), priceDiff);


                // read (ticketItem.details.get(0).ticketSummary) != (null)
                ticketItemDetailsGet0TicketSummaryNull = (ticketItemDetailsGet0TicketSummary) != (null);


                // read ViewDataBinding.safeUnbox(ticketItem.details.get(0).salesPrice)
                ticketItemDetailsGet0SalesPriceViewDataBindingSafeUnboxTicketItemDetailsGet0SalesPrice = ViewDataBinding.safeUnbox(ticketItemDetailsGet0SalesPrice);


                // read String.format(fixedPriceView.getResources().getString(R.string.spot_detail_ticket_fixed_price), ticketItem.details.get(0).fixedPrice)
                ticketItemDetailsGet0FixedPriceViewResourcesGetStringSpotDetailTicketFixedPriceTicketItemDetailsGet0FixedPrice = java.lang.String.format(strayDotView.getResources().getString(R.string.spot_detail_ticket_fixed_price), ticketItemDetailsGet0FixedPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The price-difference text is formatted even when priceDiff is null, but
            // applyButton's flag is then false, since it is true only for a non-null priceDiff.
            TextViewBindingAdapter.setText(this.applyButton, priceDiffViewResourcesGetStringSpotDetailTicketPriceDiffPriceDiff);
            ViewExtensionsKt.setVisibleIf(this.applyButton, priceDiffGetDiffZero);
            // The ticket name goes into the view held in the cost field.
            TextViewBindingAdapter.setText(this.cost, ticketItemTicketNameGetTicketName);
            // The fixed price goes into strayDotView, whose flag is the same priceDiff check, so
            // it shows only when a price difference exists.
            TextViewBindingAdapter.setText(this.strayDotView, ticketItemDetailsGet0FixedPriceViewResourcesGetStringSpotDetailTicketFixedPriceTicketItemDetailsGet0FixedPrice);
            ViewExtensionsKt.setVisibleIf(this.strayDotView, priceDiffGetDiffZero);
            // safeUnbox turns a null sales price into 0, so distance gets 0 instead of failing; a
            // price of 1200 is passed as 1200.
            TextViewExtKt.setYenAmount(this.distance, ticketItemDetailsGet0SalesPriceViewDataBindingSafeUnboxTicketItemDetailsGet0SalesPrice);
            // Icon id 0 is passed when there is no provider.
            app.adapters.ImageViewBindings.setImageRes(this.imageView, ticketItemProviderIconResId);
            TextViewBindingAdapter.setText(this.directionsCarView, ticketItemDetailsGet0TicketSummary);
            // The flag tests for null only, so an empty summary still gets true.
            ViewExtensionsKt.setVisibleIf(this.directionsCarView, ticketItemDetailsGet0TicketSummaryNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketItem
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the ticketItem id is handled; other ids return false, and a variable that is not a
        // TicketItem throws ClassCastException.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.ticketItem == variableId) {
            setTicketItem((TicketItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
