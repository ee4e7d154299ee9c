/*
 * Declares the abstract data-binding class for the generic web-view screen, exposing an optional
 * toolbar and a custom web-view layout. DataBindingUtil.inflate returns the concrete subclass,
 * which implements setModel and refreshes the views from the web-view model held in the model
 * field.
 */
package app.databinding;

public abstract class FragmentWebViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @androidx.annotation.Nullable
    public com.sysazo.local.navitimedrive.presentation.webview.WebViewViewModel model;
    // views
    @androidx.annotation.Nullable
    public final ToolbarBinding toolbar;
    @androidx.annotation.NonNull
    public final com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout webViewLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentWebViewBinding(Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, @androidx.annotation.Nullable ToolbarBinding toolbar
        , @androidx.annotation.NonNull com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout webViewLayout
        ) {
        // Passing 1 sizes ViewDataBinding's table for a single tracked observable field, fewer
        // than the travel screen's three.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.webViewLayout = webViewLayout;
    }

    /**
     * Left abstract, so the concrete subclass decides how a null model affects the bound
     * expressions.
     */
    public abstract void setModel(@androidx.annotation.Nullable com.sysazo.local.navitimedrive.presentation.webview.WebViewViewModel model);

    /**
     * Inflates fragment_web_view and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_web_view, root, attachToRoot);
    }
}
