/*
 * Declares the binding type shared by both layout variants of the discount parking list screen. It
 * holds the views and included bindings that each subclass passes to the constructor, plus the
 * current view model. Subclasses implement setViewModel, and inflate lets the data binding library
 * choose which subclass to build for the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingListViewModel;

public abstract class FragmentDiscountParkingListBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE;
    /**
     * Assigned by the subclasses' setViewModel and may be null until then; their click handlers
     * check for null before calling it.
     */
    public DiscountParkingListViewModel mViewModel;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton fabButton;
    public final View overlayView;
    public final ViewPager2 pagerView;
    public final RecyclerView recyclerView;
    public final DiscountParkingSwitchOnBinding loadingBinding;
    /**
     * One subclass passes null here, so code at this level must not assume emptyBinding is set.
     */
    public final DiscountParkingListToolbarLayoutBinding emptyBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentDiscountParkingListBinding(
    Object bindingComponent
    , View root_
    , int localFieldCount
    , RecyclerView recyclerView
    , ConstraintLayout contentLayout
    , CoordinatorLayout coordinatorLayout
    , View overlayView
    , ViewPager2 pagerView
    , DiscountParkingSwitchOnBinding loadingBinding
    , FloatingActionButton fabButton
    , DiscountParkingListToolbarLayoutBinding emptyBinding
    ) {
        // localFieldCount is the number of observable slots the subclass registers in
        // executeBindings and handles in onFieldChange.
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.overlayView = overlayView;
        this.pagerView = pagerView;
        this.loadingBinding = loadingBinding;
        this.fabButton = fabButton;
        this.emptyBinding = emptyBinding;
    }
    /**
     * Implementations store the model, mark their view-model dirty bit and schedule a rebind.
     */
    public abstract void setViewModel(DiscountParkingListViewModel viewModel);

    /**
     * Inflates fragment_discount_parking_list and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentDiscountParkingListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_discount_parking_list, root, attachToRoot);
    }
}
