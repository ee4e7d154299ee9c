/*
 * Routes a view click to one of four static adapter handlers, chosen by kind. The owner adapter
 * and the payload are cast only when the click happens, to the types the chosen handler takes.
 * Kind 0 goes to a MyPage single-line item, 1 to a folder-list LanraZo, 2 to a prefecture area
 * condition, and anything else to a spot card.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.data.areasearch.AreaSearchCondition;
import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist.MyFolderListCardAdapter;
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture.PrefectureSearchAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.card.SpotSearchResultCardAdapter;

/**
 * Click listener shared by several adapters; {@code kind} selects which adapter handler receives the click.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 pick a specific handler; any other value, negatives included, falls to the
     * spot card handler.
     */
    public final int kind;
    public final RecyclerView.Adapter<?> owner;
    public final Object payload;

    /**
     * Arguments are stored unchecked, so pairing them with the wrong kind surfaces as a
     * ClassCastException only on click.
     */
    public SwitchClickListener(RecyclerView.Adapter<?> adapterRef, Object obj, int kind) {
        this.kind = kind;
        this.owner = adapterRef;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int kind = this.kind;
        RecyclerView.Adapter<?> adapter = this.owner;
        switch (kind) {
            case 0:
                MyPageAdapter.onItemClick((MyPageAdapter) adapter, (MyPageAdapter.MyPageItem.SingleLineItem) this.payload, view);
                return;
            case 1:
                MyFolderListCardAdapter.onLanraZoClick((MyFolderListCardAdapter) adapter, (LanraZo) this.payload, view);
                return;
            case 2:
                PrefectureSearchAdapter prefectureAdapter = (PrefectureSearchAdapter) adapter;
                AreaSearchCondition condition = (AreaSearchCondition) this.payload;
                PrefectureSearchAdapter.clickAreaSelectItem(prefectureAdapter, condition, view);
                return;
            // Reached for every kind outside 0 to 2, so the owner must be a
            // SpotSearchResultCardAdapter and the payload a DefaultSpot.
            default:
                SpotSearchResultCardAdapter.SpotItemCardViewHolder.onSpotCardClick((SpotSearchResultCardAdapter) adapter, (SpotSearchResultCardAdapter.SpotItem.DefaultSpot) this.payload, view);
                return;
        }
    }
}
