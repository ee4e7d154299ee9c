/*
 * Routes a view click to one of four handlers chosen by kind, casting target to the type that
 * handler needs. Kinds 0, 1 and 2 go to MapMenuCategorySpotSearchItem.onOtherSpotClick,
 * OtherTopAdapter.onIdInfoClick and a Kotlin Function0. Any other value, for example 3 or -1,
 * falls to the TotalAppPromote handler.
 */
package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuCategorySpotSearchItem;
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;

import kotlin.jvm.functions.Function0;

public final class CategoryOtherTopClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public CategoryOtherTopClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind and target must be built as a matching pair; a target of another type throws
        // ClassCastException at click time, not at construction.
        switch (this.kind) {
            case 0:
                MapMenuCategorySpotSearchItem.onOtherSpotClick((MapMenuCategorySpotSearchItem) this.target, view);
                return;
            case 1:
                OtherTopAdapter.onIdInfoClick((OtherTopAdapter) this.target, view);
                return;
            case 2:
                ((Function0) this.target).invoke();
                return;
            default:
                RouteDetailContentsAdapter.TotalAppPromote.onItemClick((RouteDetailContentsAdapter.TotalAppPromote) this.target, view);
                return;
        }
    }

}
