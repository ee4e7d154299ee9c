/*
 * Abstract binding for a web-view widget that exposes the DriveWebView and a
 * WebViewLayoutViewModel. Subclasses implement setViewModel, and the super call reserves two
 * observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.webview.layout.DriveWebView;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel;

public abstract class WidgetWebViewLayoutBinding extends ViewDataBinding {
    public final DriveWebView webView;
    public WebViewLayoutViewModel viewModel;

    public abstract void setViewModel(WebViewLayoutViewModel webViewLayoutViewModel);

    public WidgetWebViewLayoutBinding(Object object, View view, DriveWebView webView) {
        // Slot 0 tracks progress visibility and slot 1 tracks a colour observable in the subclass.
        super(object, view, 2);
        this.webView = webView;
    }
}
