/*
 * Abstract data binding for the others-filter layout that holds the root ConstraintLayout and the
 * current view model, with subclasses supplying setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.category.result.CategoryOthersFilterViewModel;

public abstract class CategoryOthersFilterLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public CategoryOthersFilterViewModel viewModel;

    public CategoryOthersFilterLayoutBinding(Object obj, View view, ConstraintLayout rootLayout) {
        // The 3 passed up is the number of observable fields this binding can track.
        super(obj, view, 3);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(CategoryOthersFilterViewModel viewModel);

}
