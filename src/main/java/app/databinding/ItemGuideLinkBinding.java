/*
 * Declares the two text views of the Link guide row and the Link item bound to them; a generated
 * subclass implements setLink. Zero observable slots are reserved, so only setLink or a full
 * refresh triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public abstract class ItemGuideLinkBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView descView;
    public RouteSummaryGuideItemViewModel.Link link;

    public ItemGuideLinkBinding(Object _bindingComponent, View _root,
            TextView titleView, TextView descView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.descView = descView;
    }

    public abstract void setLink(RouteSummaryGuideItemViewModel.Link Link);
}
