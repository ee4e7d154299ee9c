/*
 * Abstract binding for the category condition layout. It exposes the category RecyclerView and a
 * view model field, and leaves setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.category.CategoryConditionViewModel;

public abstract class FragmentCategoryConditionBinding extends ViewDataBinding {

    public final RecyclerView categoryList;
    public CategoryConditionViewModel viewModel;

    public FragmentCategoryConditionBinding(Object bindingComponent, View root, RecyclerView categoryList) {
        // The last argument reserves zero observable slots for this binding.
        super(bindingComponent, root, 0);
        this.categoryList = categoryList;
    }

    public abstract void setViewModel(CategoryConditionViewModel categoryConditionViewModel);
}
