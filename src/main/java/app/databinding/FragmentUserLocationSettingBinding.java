/*
 * Declares the abstract binding for the user location setting screen. It keeps the included
 * toolbar binding in mapView, the web view layout and the view model. inflate builds the concrete
 * binding through DataBindingUtil, and a subclass applies the model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.userlocaiton.setting.UserLocationSettingViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public abstract class FragmentUserLocationSettingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ToolbarBinding mapView;
    public final WebViewLayout webView;
    public UserLocationSettingViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentUserLocationSettingBinding(Object obj, View view, ToolbarBinding toolbarBinding, WebViewLayout webViewLayout) {
        // One observable slot, which the subclass uses for the toolbar binding.
        super(obj, view, 1);
        this.mapView = toolbarBinding;
        this.webView = webViewLayout;
    }

    public abstract void setViewModel(UserLocationSettingViewModel userLocationSettingViewModel);

    /**
     * Inflates fragment_user_location_setting and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentUserLocationSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_user_location_setting, root, attachToRoot);
    }
}
