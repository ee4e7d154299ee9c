/*
 * Declares the abstract data-binding class for the travel web-view screen. It exposes an optional
 * toolbar, a frame container and a custom web-view layout. The concrete binding returned by
 * inflate implements setModel and updates these views from the travel web-view model. The model
 * field is marked nullable and starts null until a model is set.
 */
package app.databinding;

public abstract class FragmentTravelWebViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @androidx.annotation.Nullable
    public com.sysazo.local.navitimedrive.presentation.travel.TravelWebViewViewModel model;
    // views
    @androidx.annotation.Nullable
    public final ToolbarBinding toolbar;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final com.sysazo.local.navitimedrive.presentation.travel.layout.TravelWebViewLayout webViewLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentTravelWebViewBinding(Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, @androidx.annotation.Nullable ToolbarBinding toolbar
        , @androidx.annotation.NonNull android.widget.FrameLayout container
        , @androidx.annotation.NonNull com.sysazo.local.navitimedrive.presentation.travel.layout.TravelWebViewLayout webViewLayout
        ) {
        // The 3 is the count of observable fields the concrete binding tracks; ViewDataBinding
        // sizes its listener table from it.
        super(_bindingComponent, _root, 3);
        this.toolbar = toolbar;
        this.container = container;
        this.webViewLayout = webViewLayout;
    }

    public abstract void setModel(@androidx.annotation.Nullable com.sysazo.local.navitimedrive.presentation.travel.TravelWebViewViewModel model);

    /**
     * Inflates fragment_travel_web_view and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentTravelWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_travel_web_view, root, attachToRoot);
    }
}
