/*
 * Captures a layout, a text value and a mode so that a later run can pass the pair to one of two
 * static helpers on different fragments.
 */
package com.sysazo.local.navitimedrive.presentation.opinion.route;

import com.sysazo.local.navitimedrive.presentation.userlocaiton.store.UserLocationStoreFragment;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public final class WebViewTaskRunnable implements Runnable {
    public final int mode;
    public final WebViewLayout layout;
    public final String text;

    public WebViewTaskRunnable(WebViewLayout webViewLayout, String str, int i) {
        this.mode = i;
        this.layout = webViewLayout;
        this.text = str;
    }

    @Override
    public final void run() {
        // Only mode 0 reaches the route opinion helper; any other mode value falls through to the
        // user location store helper.
        switch (this.mode) {
            case 0:
                RouteOpinionWebViewFragment.loadUrlOnLayout(this.layout, this.text);
                return;
            default:
                UserLocationStoreFragment.loadUrlInLayout(this.layout, this.text);
                return;
        }
    }
}
