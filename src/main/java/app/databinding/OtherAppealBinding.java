/*
 * Declares the binding for an appeal layout, exposing its icon image, container and web view
 * layout as fixed view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public abstract class OtherAppealBinding extends ViewDataBinding {

    public static final int FLAG = 0;

    public final ImageView icon;
    public final ConstraintLayout container;
    public final WebViewLayout webView;

    public OtherAppealBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, WebViewLayout webViewLayout) {
        // The count 0 means the layout has no observable slots to register.
        super(obj, view, 0);
        this.icon = imageView;
        this.container = constraintLayout;
        this.webView = webViewLayout;
    }
}
