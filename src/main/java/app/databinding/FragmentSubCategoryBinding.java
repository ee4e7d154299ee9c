/*
 * Declares the abstract binding that holds a title TextView, a RecyclerView, an included
 * ToolbarBinding and the current SubCategoryViewModel, and leaves setting the view model to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.category.sub.SubCategoryViewModel;

public abstract class FragmentSubCategoryBinding extends ViewDataBinding {

    public final TextView titleView;
    public final RecyclerView subCategoryList;
    public SubCategoryViewModel viewModel;
    public final ToolbarBinding toolbarBinding;

    public FragmentSubCategoryBinding(Object _bindingComponent, View _root,
            TextView titleView, RecyclerView subCategoryList, ToolbarBinding toolbarBinding) {
        // Reserves 5 local observable listener slots, one for each field id the implementation's
        // onFieldChange handles.
        super(_bindingComponent, _root, 5);
        this.titleView = titleView;
        this.subCategoryList = subCategoryList;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(SubCategoryViewModel ViewModel);

    public SubCategoryViewModel getViewModel() {
        return viewModel;
    }
}
