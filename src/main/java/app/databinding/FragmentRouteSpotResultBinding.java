/*
 * Declares the route spot result screen binding: the pager view passed in by the subclass
 * constructor, the view model field its setter fills, and an inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.navitimedrive.presentation.routespotresult.RouteSpotResultViewModel;

public abstract class FragmentRouteSpotResultBinding extends ViewDataBinding {
    public static final int NO_PAGE = 0;

    public RouteSpotResultViewModel viewModel;

    public abstract void setViewModel(RouteSpotResultViewModel viewModel);

    public final ViewPager2 pager;

    public FragmentRouteSpotResultBinding(Object bindingComponent, View root, ViewPager2 pager) {
        // The 3 is the number of observable slots the subclass can register, matching the three
        // cases of its onFieldChange.
        super(bindingComponent, root, 3);
        this.pager = pager;
    }

    /**
     * Inflates fragment_route_spot_result and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentRouteSpotResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_route_spot_result, root, attachToRoot);
    }
}
