/*
 * Runnable that, depending on kind, either delivers a Firebase event to its handler or opens a web
 * page in a WebViewLayout.
 */
package app.callbacks5;

import com.sysazo.local.navitimedrive.presentation.userlocaiton.setting.UserLocationSettingFragment;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public final void run() {
        switch (this.kind) {
            // Only kind 3 dispatches the event, and the return keeps it from reaching the default
            // branch. Every other kind expects target to be a WebViewLayout and arg to be a
            // String.
            case 3: {
                ((EventHandler) this.target).handle((Event) this.arg);
                return;
            }
            default: {
                UserLocationSettingFragment.openWebPage((WebViewLayout) this.target, (String) this.arg);
            }
        }
    }

    public DispatchTask(final Object target, final Object arg, final int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
