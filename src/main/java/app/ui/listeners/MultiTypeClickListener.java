package app.ui.listeners;

import android.view.View;

import com.sysazo.local.navitimedrive.data.ticket.TicketItem;
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.DeleteMyRouteDisplayItem;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoAdapter;
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailTicketAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.card.SpotSearchResultCardAdapter;

import app.databinding.MyRouteDeleteListItemBinding;

/**
 * Click listener shared by several screens; {@code kind} selects which handler receives the click.
 */
public final class MultiTypeClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed Object because kind 1 passes a MyRouteDeleteListItemBinding and kind 2 a folder item here instead
     * of an adapter.
     */
    public final Object owner;
    public final Object payload;

    /**
     * Casts happen in onClick, so wrong argument types surface as ClassCastException on the first
     * click, not here.
     */
    public MultiTypeClickListener(Object adapterRef, Object obj, int kind) {
        this.kind = kind;
        this.owner = adapterRef;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int kind = this.kind;
        Object owner = this.owner;
        // Kinds 0 to 4 have their own cases; every other value goes to the spot action handler, so
        // an unknown kind is not rejected.
        switch (kind) {
            case 0:
                MyPageAdapter.onItemClick((MyPageAdapter) owner, (MyPageAdapter.MyPageItem.ThreeLineItem) this.payload, view);
                return;
            case 1:
                DeleteMyRouteDisplayItem.onCheckBoxClick((MyRouteDeleteListItemBinding) owner, (DeleteMyRouteDisplayItem) this.payload, view);
                return;
            // Roles are swapped for this kind: owner must be the MyFolderItem and payload the
            // LanraZoAdapter, matching onFolderClick's parameter order.
            case 2:
                LanraZoAdapter.onFolderClick((LanraZoAdapter.LanraZoViewItem.MyFolderItem) owner, (LanraZoAdapter) this.payload, view);
                return;
            case 3:
                OtherTopAdapter.onTextItemClick((OtherTopAdapter) owner, (OtherTopAdapter.OtherTopItem.TextItem) this.payload, view);
                return;
            case 4:
                SpotDetailTicketAdapter.onTicketClick((SpotDetailTicketAdapter) owner, (TicketItem) this.payload, view);
                return;
            default:
                SpotSearchResultCardAdapter.SpotItemCardViewHolder.onSpotActionClick((SpotSearchResultCardAdapter) owner, (SpotSearchResultCardAdapter.SpotItem.DefaultSpot) this.payload, view);
                return;
        }
    }
}
