/*
 * Declares the binding for the traffic text detail list layout. It holds the list view and the
 * view model that the subclass reacts to. The static inflate builds a copy of the layout with no
 * parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailViewModel;

public abstract class LayoutTrafficTextDetailListBinding extends ViewDataBinding {

    public static final int ROOT_COUNT = 0;
    public TrafficTextDetailViewModel viewModel;
    public final RecyclerView list;

    public LayoutTrafficTextDetailListBinding(Object _bindingComponent, View _root, RecyclerView list) {
        // The 2 reserves two observable slots, which the subclass uses for the accent color and
        // the search status.
        super(_bindingComponent, _root, 2);
        this.list = list;
    }

    public abstract void setViewModel(TrafficTextDetailViewModel viewModel);

    /**
     * Inflates layout_traffic_text_detail_list with no parent and gives its binding.
     */
    public static LayoutTrafficTextDetailListBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_traffic_text_detail_list, null, false);
    }
}
