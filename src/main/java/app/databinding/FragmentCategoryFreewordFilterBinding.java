/*
 * Abstract binding for the free-word category filter layout. It holds the category RecyclerView,
 * the included toolbar binding and the view model, which subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.category.freeword.CategoryFreeWordFilterViewModel;

public abstract class FragmentCategoryFreewordFilterBinding extends ViewDataBinding {

    public CategoryFreeWordFilterViewModel mViewModel;
    public final RecyclerView categoryList;
    public final ToolbarBinding toolbarBinding;

    public FragmentCategoryFreewordFilterBinding(Object _bindingComponent, View _root, RecyclerView categoryList,
                                         ToolbarBinding toolbarBinding) {
        // Reserves one observable slot; the subclass's onFieldChange treats slot 0 as the toolbar
        // binding.
        super(_bindingComponent, _root, 1);
        this.categoryList = categoryList;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(CategoryFreeWordFilterViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    public CategoryFreeWordFilterViewModel getViewModel() {
        return mViewModel;
    }
}
