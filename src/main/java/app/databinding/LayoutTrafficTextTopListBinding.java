/*
 * Declares the binding for the traffic text top list layout, exposing its RecyclerView and the
 * area view model set through setViewModel. The static inflate builds a copy of the layout with no
 * parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.traffictext.top.AbstractTrafficTextTopAreaViewModel;

public abstract class LayoutTrafficTextTopListBinding extends ViewDataBinding {

    public AbstractTrafficTextTopAreaViewModel viewModel;

    public final RecyclerView recyclerView;

    public static final int NO_ID = 0;

    public LayoutTrafficTextTopListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // The 2 reserves two observable slots, used by the subclass for the main color and the
        // search status.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(AbstractTrafficTextTopAreaViewModel viewModel);

    /**
     * Inflates layout_traffic_text_top_list with no parent and gives its binding.
     */
    public static LayoutTrafficTextTopListBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_traffic_text_top_list, null, false);
    }
}
