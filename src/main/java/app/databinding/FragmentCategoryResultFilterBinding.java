/*
 * Declares the abstract binding for the category result filter screen: it holds the list and the
 * included toolbar binding, and leaves setModel to a subclass that pushes the model into those
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.category.filter.CategoryResultFilterViewModel;

public abstract class FragmentCategoryResultFilterBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final ToolbarBinding toolbar;

    public CategoryResultFilterViewModel model;

    public FragmentCategoryResultFilterBinding(Object bindingComponent, View root, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        // Passes 1 as the count of observed local fields; the subclass treats local field id 0 as
        // the included toolbar.
        super(bindingComponent, root, 1);
        this.list = recyclerView;
        this.toolbar = toolbarBinding;
    }

    public abstract void setModel(CategoryResultFilterViewModel categoryResultFilterViewModel);
}
