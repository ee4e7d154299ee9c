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
import widget.SearchAroundButtonBinding;

/**
 * Abstract binding for the category result layout. It holds the view and included-binding
 * references; a subclass implements the two setters.
 */
public abstract class CategoryResultBinding2
extends ViewDataBinding
{

    public final FloatingActionButton fabSecondary;
    public final CategoryGasStationFilterBinding layoutPagerAdapterHolder;
    public final CategoryOthersFilterBinding layoutMapHolder;
    public final CategoryParkingFilterBinding layoutListHolder;
    public final ConstraintLayout resultFab;
    public final RecyclerView resultList;
    public final ViewPager2 resultPager;
    public final Space resultTab;
    public final ToggleBinding resultTabBar;
    public final View resultTopDummy;
    public final FloatingActionButton fabPrimary;
    public final SearchAroundButtonBinding headerBarLayout;
    public final ToolbarBinding toolbarHolder;
    public final LinearLayout rootLayout;
    /**
     * viewModel and presenter are the only mutable fields; every view reference is fixed at
     * construction.
     */
    public CategoryResultViewModel viewModel;
    public StartUpViewModel presenter;
    public final static int sDefaultState = 0;

    /**
     * Arguments are stored by position, so callers must keep this order. state is passed on to
     * ViewDataBinding as the count of observable slots. Some names differ: listHolder becomes
     * layoutListHolder, resultTabSpace becomes resultTab, and linearLayout becomes rootLayout.
     */
    public CategoryResultBinding2(
            Object object, View rooView, int state,
            LinearLayout linearLayout,
            CategoryGasStationFilterBinding layoutPagerAdapterHolder, CategoryOthersFilterBinding layoutMapHolder, CategoryParkingFilterBinding listHolder,
            ConstraintLayout resultFab, RecyclerView resultList, ViewPager2 resultPager, Space resultTabSpace,
            ToggleBinding resultTabBar, View resultTopDummy, FloatingActionButton fabPrimary, FloatingActionButton fabSecondary,
            SearchAroundButtonBinding headerBarLayout, ToolbarBinding toolbarHolder) {

        super(object, rooView, state);
        this.rootLayout = linearLayout;
        this.layoutPagerAdapterHolder = layoutPagerAdapterHolder;
        this.layoutMapHolder = layoutMapHolder;
        this.layoutListHolder = listHolder;
        this.resultFab = resultFab;
        this.resultList = resultList;
        this.resultPager = resultPager;
        this.resultTab = resultTabSpace;
        this.resultTabBar = resultTabBar;
        this.resultTopDummy = resultTopDummy;
        this.fabPrimary = fabPrimary;
        this.fabSecondary = fabSecondary;
        this.headerBarLayout = headerBarLayout;
        this.toolbarHolder = toolbarHolder;
    }

    public abstract void setPresenter(StartUpViewModel presenter);

    public abstract void setViewModel(CategoryResultViewModel viewModel);

}
