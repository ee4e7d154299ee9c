/*
 * Holds the route edit screen's view references for data binding: a text input layout, the submit
 * button and the included toolbar's binding, plus the current MyRouteEditViewModel. A subclass
 * must supply setViewModel so that setting a model also schedules a rebind. The constructor
 * reserves six observed-field slots in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteedit.MyRouteEditViewModel;

public abstract class FragmentMyRouteEditBinding extends ViewDataBinding {

    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    public final Button submitButton;

    public final ToolbarBinding toolbarBinding;

    public MyRouteEditViewModel viewModel;

    public FragmentMyRouteEditBinding(Object _bindingComponent, View _root, TextInputLayout inputLayout, Button submitButton, ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, 6);
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(MyRouteEditViewModel viewModel);
}
