/*
 * Declares the binding for the route delete list screen. It holds handles to the RecyclerView,
 * delete button and included toolbar binding, plus a view model that subclasses store and bind.
 * getViewModel returns whatever was last set, or null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.MyRouteDeleteListViewModel;

public abstract class FragmentMyRouteDeleteListBinding extends ViewDataBinding {
    
    public MyRouteDeleteListViewModel mViewModel;
    public final Button deleteButton;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    public FragmentMyRouteDeleteListBinding(
    Object bindingComponent
    , View root_
    , RecyclerView recyclerView
    , Button deleteButton
    , ToolbarBinding toolbar
    ) {
        // Six observable slots, 0 through 5, matching the cases in the subclass's onFieldChange.
        super(bindingComponent, root_, 6);
        this.recyclerView = recyclerView;
        this.deleteButton = deleteButton;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(MyRouteDeleteListViewModel viewModel);

    public MyRouteDeleteListViewModel getViewModel() {
        return mViewModel;
    }
}
