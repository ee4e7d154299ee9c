/*
 * Holds the route edit list screen's RecyclerView and included toolbar binding, along with a
 * @Bindable MyRouteEditListViewModel. A subclass supplies setViewModel. The constructor reserves
 * four observed-field slots in ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.MyRouteEditListViewModel;

public abstract class FragmentMyRouteEditListBinding extends ViewDataBinding {

    @Bindable
    public MyRouteEditListViewModel viewModel;

    public final RecyclerView routeList;

    public final ToolbarBinding toolbar;

    public FragmentMyRouteEditListBinding(Object bindingComponent, View root, RecyclerView routeList, ToolbarBinding toolbar) {
        super(bindingComponent, root, 4);
        this.routeList = routeList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MyRouteEditListViewModel viewModel);
}
