/*
 * Declares the abstract binding for the traffic text top screen. It holds the included toolbar
 * binding, the tab strip, the pager and the view model they show. inflate creates the concrete
 * binding through DataBindingUtil, and a subclass applies the view model by overriding
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.traffictext.top.TrafficTextTopViewModel;

public abstract class FragmentTrafficTextTopBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final ToolbarBinding toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public TrafficTextTopViewModel viewModel;

    public FragmentTrafficTextTopBinding(Object obj, View root, ToolbarBinding toolbar, TabLayout tabLayout,
                                 ViewPager viewPager) {
        // The 3 sets how many observable slots this binding can watch, and the subclass uses slots
        // 0 to 2.
        super(obj, root, 3);

        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(TrafficTextTopViewModel viewModel);

    /**
     * Inflates fragment_traffic_text_top and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentTrafficTextTopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_top, root, attachToRoot);
    }
}
