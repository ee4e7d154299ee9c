/*
 * Declares the binding for the route search top fragment layout. It holds the layout's bound views
 * and the current RouteSearchTopViewModel. A static inflate call returns the binding that
 * DataBindingUtil picks for that layout. Subclasses must implement setViewModel to store the model
 * and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSearchTopViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public abstract class FragmentRouteSearchTopBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * Null until setViewModel is called. Implementations read it when views are bound and again
     * when a view is tapped.
     */
    public RouteSearchTopViewModel viewModel;
    public final Button startButton;
    public final RecyclerView resultList;
    public final FrameLayout routeSearchTopAdView;
    public final Button searchButton;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ToolbarBinding includedToolbar;
    public final WebViewLayout webView;

    /**
     * The views arrive already resolved from the inflated layout. localFieldCount tells the base
     * class how many observable registration slots the subclass uses.
     */
    public FragmentRouteSearchTopBinding(Object bindingComponent, View root, int localFieldCount, Button startButton, RecyclerView resultList, FrameLayout routeSearchTopAdView, Button searchButton, LinearLayout leftPanel, LinearLayout rightPanel, ToolbarBinding includedToolbar, WebViewLayout webView) {
        super(bindingComponent, root, localFieldCount);
        this.startButton = startButton;
        this.resultList = resultList;
        this.routeSearchTopAdView = routeSearchTopAdView;
        this.searchButton = searchButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.includedToolbar = includedToolbar;
        this.webView = webView;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind, so the views pick
     * it up on the next binding pass.
     */
    public abstract void setViewModel(RouteSearchTopViewModel viewModel);

    /**
     * Inflates fragment_route_search_top and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentRouteSearchTopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_route_search_top, root, attachToRoot);
    }
}
