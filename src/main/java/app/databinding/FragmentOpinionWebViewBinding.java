/*
 * Abstract binding for the opinion web view fragment. It keeps the included toolbar binding and
 * the WebViewLayout found in the inflated layout, and holds the view model. setViewModel is left
 * to the concrete subclass, which forwards the view model into the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.opinion.OpinionWebViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public abstract class FragmentOpinionWebViewBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarBinding;
    public final WebViewLayout webViewLayout;
    public OpinionWebViewModel viewModel;

    public FragmentOpinionWebViewBinding(Object dataBindingComponent, View root, ToolbarBinding toolbarBinding, WebViewLayout webViewLayout) {
        // The 1 is the count of observed local fields; the subclass uses slot 0 for the included
        // toolbar binding.
        super(dataBindingComponent, root, 1);
        this.toolbarBinding = toolbarBinding;
        this.webViewLayout = webViewLayout;
    }

    public abstract void setViewModel(OpinionWebViewModel ViewModel);

    public static final int layoutId = 0;

    /**
     * Inflates fragment_opinion_web_view and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentOpinionWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_opinion_web_view, root, attachToRoot);
    }
}
