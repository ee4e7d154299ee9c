/*
 * Abstract data-binding holder for a list row. It keeps the row's four TextViews, which its
 * subclass passes in, and declares setters for two bindable variables, a GuideItem and its
 * GuideItemListener, that a concrete subclass must implement. The static inflate method builds an
 * instance through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.guidance3.GuideItem;

public abstract class RouteSummaryBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public GuideItem.GuideItemListener summaryItem;

    public GuideItem routeSummary;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    public final TextView unitView;

    public RouteSummaryBinding(Object obj, View view,
                               TextView textView,
                               TextView textView2,
                               TextView textView3,
                               TextView textView4) {
        // 4 is the local field count handed to ViewDataBinding, which sizes the base class's slots
        // for observed fields.
        super(obj, view, 4);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.unitView = textView4;
    }

    public abstract void setRouteSummary(GuideItem guideItem);

    public abstract void setSummaryItem(GuideItem.GuideItemListener guideItemListener);

    /**
     * Inflates row_via_list and gives its binding. The layout's tag picks the binding class.
     */
    public static RouteSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // T is inferred as RouteSummaryBinding here, so a layout mapped to another binding class
        // fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.row_via_list, root, attachToRoot);
    }
}
