/*
 * Declares the binding for the traffic text map layout, which exposes a ViewPager2 and a view
 * model variable whose setter subclasses implement. The static inflate helper builds the layout
 * through DataBindingUtil, which returns the binding class the layout is tied to.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.navitimedrive.presentation.traffictext.map.TrafficTextMapViewModel;

public abstract class FragmentTrafficTextMapBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final ViewPager2 pager;
    public TrafficTextMapViewModel viewModel;

    public abstract void setViewModel(TrafficTextMapViewModel viewModel);

    public FragmentTrafficTextMapBinding(Object bindingComponent, View view, ViewPager2 pager) {
        // Reserves three observable-field slots in the base binding for a subclass's listeners.
        super(bindingComponent, view, 3);
        this.pager = pager;
    }

    /**
     * Inflates fragment_traffic_text_map and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentTrafficTextMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_map, root, attachToRoot);
    }
}
