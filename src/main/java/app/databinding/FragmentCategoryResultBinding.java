/*
 * Abstract binding for the category search result screen. It holds every view and included binding
 * that the subclass maps from the layout: the filter panels, the bottom sheet, the result list and
 * card pager, the two FABs, the shade-time toggle, the search-here button and the toolbar. It also
 * keeps the result view model and the presenter, which the subclass sets, marks dirty and binds. A
 * static inflate creates the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryResultViewModel;
import app.callbacks2.StartUpViewModel;
import widget.WidgetSearchAroundButtonBindingImpl;

public abstract class FragmentCategoryResultBinding
extends ViewDataBinding
{

    public final FloatingActionButton secondaryFab;
    public final CategoryGasFilterLayoutBinding gasFilter;
    public final CategoryOthersFilterLayoutBinding othersFilter;
    public final CategoryParkingFilterLayoutBinding parkingFilter;
    /**
     * Filled from the resultFab argument; the subclass passes the ConstraintLayout at slot 8,
     * which hosts the loading include.
     */
    public final ConstraintLayout categoryResultBottomSheet;
    public final RecyclerView resultList;
    public final ViewPager2 resultPager;
    public final Space spacer;
    public final ToggleBinding shadeTimeContents;
    public final View resultTopDummy;
    public final FloatingActionButton primaryFab;
    public final WidgetSearchAroundButtonBindingImpl showMapSearchHere;
    public final ToolbarBinding toolbar;
    public final LinearLayout filterContainer;
    /**
     * Set by setViewModel in the subclass and read by its click handlers and executeBindings; it
     * may be null.
     */
    public CategoryResultViewModel viewModel;
    /**
     * Set by setPresenter; the subclass uses it for the back and refresh FAB clicks.
     */
    public StartUpViewModel presenter;
    public final static int sDefaultState = 0;

    /**
     * Arguments are stored by position, so callers must keep this order. state is passed on to
     * ViewDataBinding as the count of observable slots. Some names differ: listHolder becomes
     * parkingFilter, resultTabSpace becomes spacer, and linearLayout becomes filterContainer.
     */
    public FragmentCategoryResultBinding(
            Object object, View rooView, int state,
            LinearLayout linearLayout,
            CategoryGasFilterLayoutBinding gasFilter, CategoryOthersFilterLayoutBinding othersFilter, CategoryParkingFilterLayoutBinding listHolder,
            ConstraintLayout resultFab, RecyclerView resultList, ViewPager2 resultPager, Space resultTabSpace,
            ToggleBinding shadeTimeContents, View resultTopDummy, FloatingActionButton primaryFab, FloatingActionButton secondaryFab,
            WidgetSearchAroundButtonBindingImpl showMapSearchHere, ToolbarBinding toolbar) {

        super(object, rooView, state);
        // Each argument goes into exactly one field. Swapping two arguments of the same type, such
        // as the two FABs or two filter bindings, still compiles but binds the wrong view.
        this.filterContainer = linearLayout;
        this.gasFilter = gasFilter;
        this.othersFilter = othersFilter;
        this.parkingFilter = listHolder;
        this.categoryResultBottomSheet = resultFab;
        this.resultList = resultList;
        this.resultPager = resultPager;
        this.spacer = resultTabSpace;
        this.shadeTimeContents = shadeTimeContents;
        this.resultTopDummy = resultTopDummy;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.showMapSearchHere = showMapSearchHere;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(StartUpViewModel presenter);

    public abstract void setViewModel(CategoryResultViewModel viewModel);

    /**
     * Inflates fragment_category_result and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentCategoryResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root the view is inflated unattached; attachToRoot takes effect only when a
        // root is given.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_category_result, root, attachToRoot);
    }
}
