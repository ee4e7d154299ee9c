/*
 * Declares the abstract binding for the category top screen. It exposes a title view, a category
 * list and a toolbar binding named emptyState, plus a view model that subclasses store through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.category.top.CategoryTopViewModel;

/**
 * カテゴリトップ画面のバインドクラス
 */
@SuppressWarnings("unused")
public abstract class FragmentCategoryTopBinding extends ViewDataBinding {

    public CategoryTopViewModel viewModel;

    public final TextView titleView;
    public final RecyclerView categoryList;

    public final ToolbarBinding emptyState;

    public FragmentCategoryTopBinding(
            Object _bindingComponent,
            View _root,
            TextView _titleView,
            RecyclerView _categoryList,
            ToolbarBinding _emptyState
    ) {
        // Registers 2 observable local fields with the base binding.
        super(_bindingComponent, _root, 2);
        titleView = _titleView;
        categoryList = _categoryList;

        emptyState = _emptyState;
    }

    public abstract void setViewModel(CategoryTopViewModel _viewModel);

    /**
     * Returns whatever the field holds, which is null until it is assigned.
     */
    public CategoryTopViewModel getViewModel() {
        return viewModel;
    }
}
