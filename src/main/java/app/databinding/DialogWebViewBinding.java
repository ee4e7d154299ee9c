/*
 * Declares a binding that holds one web view layout and a dialog view model. The model should be
 * changed only through the abstract setModel, which the concrete subclass implements to schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.webview.dialog.WebViewDialogViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public abstract class DialogWebViewBinding extends ViewDataBinding {

    public static final int bindingId = 0x0;

    public final WebViewLayout webViewLayout;

    public WebViewDialogViewModel model;

    public DialogWebViewBinding(Object bindingComponent, View root, WebViewLayout webViewLayout1) {
        super(bindingComponent, root, 0);
        this.webViewLayout = webViewLayout1;
    }

    public abstract void setModel(WebViewDialogViewModel webViewDialogViewModel);
}
