/*
 * Abstract binding for the my-route child fragment layout that keeps the current MyRouteViewModel;
 * the superclass reserves two observable slots, which the implementation uses for the view model's
 * LiveData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteViewModel;

public abstract class ChildFragmentMyRouteBinding extends ViewDataBinding {
    public ChildFragmentMyRouteBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 2);
    }
    public abstract void setViewModel(MyRouteViewModel ViewModel);

    public MyRouteViewModel mViewModel;

    public MyRouteViewModel getViewModel() {
        return mViewModel;
    }
}
