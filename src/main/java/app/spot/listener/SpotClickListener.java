/*
 * Forwards a view click to one of two adapter handlers, passing along the adapter and item it was
 * built with. The kind code set in the constructor picks the handler. All fields are final.
 */
package app.spot.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.presentation.spotdetail.discountparking.SpotDetailDiscountParkingParentSpotAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class SpotClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter<?> target;
    public final Object item;

    public SpotClickListener(RecyclerView.Adapter<?> target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 goes to the discount-parking adapter's spot handler; any other value, negatives
        // included, goes to the station handler. target and item must match the cast types, or a
        // ClassCastException is thrown on click.
        switch (kind) {
            case 0:
                SpotDetailDiscountParkingParentSpotAdapter.onSpotClick((SpotDetailDiscountParkingParentSpotAdapter) target, (Spot) item, v);
                break;
            default:
                SpotSearchResultAdapter.handleStationClick((SpotSearchResultAdapter) target, (SpotSearchResultAdapter.SpotItem.StationSpot) item, v);
                break;
        }
    }
}
