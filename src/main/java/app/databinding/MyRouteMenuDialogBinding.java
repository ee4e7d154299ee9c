/*
 * Abstract data-binding base for the route menu dialog layout that exposes its view model as a
 * public field and leaves setViewModel to concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.MyRouteMenuDialogViewModel;

public abstract class MyRouteMenuDialogBinding extends ViewDataBinding {

    public MyRouteMenuDialogViewModel viewModel;

    public MyRouteMenuDialogBinding(Object _bindingComponent, View _root) {
        // The third argument tells ViewDataBinding how many observable local fields this binding
        // tracks, here one.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setViewModel(MyRouteMenuDialogViewModel ViewModel);

}
