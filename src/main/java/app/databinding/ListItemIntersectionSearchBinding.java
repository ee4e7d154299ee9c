/*
 * Declares the binding for list_item_intersection_search: a name text, an address text and an
 * included quick-go button binding. It also holds the intersection, button type and click listener
 * variables, which a subclass forwards to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.freeword.Intersection;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

public abstract class ListItemIntersectionSearchBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final QuickGoBtnBinding buttonView;
    public SpotSearchButtonType buttonType;
    public View.OnClickListener clickListener;
    public Intersection intersection;
    public final TextView subTextView;
    public final TextView textView;

    public ListItemIntersectionSearchBinding(Object obj, View view, TextView textView2, QuickGoBtnBinding quickGoButtonBinding, TextView textView3) {
        // The 1 reserves one observable slot, which the subclass maps to the included button
        // binding.
        super(obj, view, 1);
        // The constructor takes textView, then the button binding, then subTextView; the subclass
        // passes binding indexes 2, 3 and 1 in that order.
        this.textView = textView2;
        this.buttonView = quickGoButtonBinding;
        this.subTextView = textView3;
    }

    public abstract void setButtonType(SpotSearchButtonType spotSearchButtonType);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setIntersection(Intersection intersection);

    /**
     * Inflates list_item_intersection_search and gives its binding. The layout's tag picks the binding class.
     */
    public static ListItemIntersectionSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.list_item_intersection_search, root, attachToRoot);
    }

    public SpotSearchButtonType getButtonType() {
        // Returns the field as last assigned, or null until it is set.
        return buttonType;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
