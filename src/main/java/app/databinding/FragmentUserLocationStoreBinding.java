/*
 * Declares the data-binding contract for the user location store screen: the included toolbar
 * binding, the web view layout and the model variable. Its static inflate helper resolves the
 * concrete binding through DataBindingUtil, and subclasses supply setModel and the bind logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.userlocaiton.store.UserLocationStoreViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public abstract class FragmentUserLocationStoreBinding extends ViewDataBinding {

    // views
    public final ToolbarBinding locationView;
    public final WebViewLayout layout;

    // variables
    public UserLocationStoreViewModel model;

    /**
     * The 4 passed to ViewDataBinding is the count of observable slots, and the implementation's
     * onFieldChange handles indices 0 to 3.
     */
    public FragmentUserLocationStoreBinding(Object bindingComponent, View root, ToolbarBinding locationView, WebViewLayout layout) {
		super(bindingComponent, root, 4);
        this.locationView = locationView;
        this.layout = layout;

    }

    // variable setters
    public abstract void setModel(@Nullable UserLocationStoreViewModel model);


    // variable fields
    public static final int modelFieldId = 0;

    /**
     * Inflates fragment_user_location_store and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentUserLocationStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_user_location_store, root, attachToRoot);
    }
}
