/*
 * Declares the abstract binding for the fragment_route_opinion_web_view layout. It holds the
 * included toolbar binding, the WebViewLayout and a nullable RouteOpinionWebViewModel, and leaves
 * setViewModel to a subclass that does the rebinding. The static inflate call returns whatever
 * binding DataBindingUtil builds for the layout.
 */
package app.databinding;

public abstract class FragmentRouteOpinionWebViewBinding extends androidx.databinding.ViewDataBinding {
    public FragmentRouteOpinionWebViewBinding(java.lang.Object _bindingComponent, android.view.View _root
        , app.databinding.ToolbarBinding includedBinding
        , com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout webViewLayout
    ) {
        // The 1 is the number of observable local slots; FragmentRouteOpinionWebViewBindingImpl
        // uses slot 0 for the included toolbar binding.
        super(_bindingComponent, _root, 1);
        this.includedBinding = includedBinding;
        this.webViewLayout = webViewLayout;
    }
    // views
    @androidx.annotation.NonNull
    public final app.databinding.ToolbarBinding includedBinding;
    public final com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout webViewLayout;
    // variables
    @androidx.annotation.Nullable
    public com.sysazo.local.navitimedrive.presentation.opinion.route.RouteOpinionWebViewModel viewModel;
    // values
    public static final int INITIAL_STATE = 0;

    /**
     * Implementations store the model, mark it dirty and schedule a rebind that hands the model on
     * to the toolbar.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.sysazo.local.navitimedrive.presentation.opinion.route.RouteOpinionWebViewModel viewModel);

    /**
     * Inflates fragment_route_opinion_web_view and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentRouteOpinionWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_route_opinion_web_view, root, attachToRoot);
    }
}
