/*
 * Holds the two bound views of a route summary row (a container and a title) and the item and
 * position variables, leaving their setters to a subclass that records changes and rebinds the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;

public abstract class ItemRouteSummaryClosedBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView title;

    public RouteSummaryItemViewModel mItem;
    public int mPosition;

    public ItemRouteSummaryClosedBinding(Object _bindingComponent, View _root,
                                    TextView title, ConstraintLayout container) {
        // The 3 is the count of observable fields the subclass can register, ids 0 to 2.
        super(_bindingComponent, _root, 3);
        this.title = title;
        this.container = container;
    }

    public abstract void setPosition(int position);

    public abstract void setItem(RouteSummaryItemViewModel item);

    public RouteSummaryItemViewModel getItem() {
        return mItem;
    }

    public int getPosition() {
        return mPosition;
    }
}
