/*
 * Declares the abstract binding for the drive-log permission screen. It holds the login button,
 * the included toolbar binding and the web view layout, and leaves it to a subclass to apply a
 * view model to them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.drivelog.permission.DriveLogPermissionWebViewViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public abstract class FragmentDriveLogPermissionRequiredBinding
extends ViewDataBinding
{

    public final Button loginButton;
    public final ToolbarBinding toolbarHolder;

    public DriveLogPermissionWebViewViewModel viewModel;
    public final WebViewLayout webView;

    public FragmentDriveLogPermissionRequiredBinding(Object observable, View view, Button loginButton,
                                             ToolbarBinding toolbarHolder, WebViewLayout webView) {
        // Reserves three observable slots, which the implementation's field-change handling
        // addresses as local ids 0 to 2.
        super(observable, view, 3);
        this.loginButton = loginButton;
        this.toolbarHolder = toolbarHolder;
        this.webView = webView;
    }

    public abstract void setViewModel(DriveLogPermissionWebViewViewModel viewModel);

}
