/*
 * Base for sessions bound to a NaviContext. Subclasses must handle route selection, while onReset
 * does nothing by default.
 */
package app.navi;

import com.sysazo.navi.NaviContext;

import app.navi.init.NaviInitializer;

public abstract class NaviContextSession {

    public final NaviContext context;

    public NaviContextSession(NaviContext context) {
        this.context = context;
    }

    public void onReset() {
    }

    public abstract void onRouteSelected(NaviInitializer initializer);
}
