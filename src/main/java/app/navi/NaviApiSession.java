/*
 * Base for sessions bound to a NaviApiContext. Subclasses must implement onAttach, while detach,
 * reattach and release do nothing by default.
 */
package app.navi;

import com.sysazo.navi.NaviApiContext;

public abstract class NaviApiSession {

    public final NaviApiContext api;

    public NaviApiSession(NaviApiContext api) {
        this.api = api;
    }

    public abstract void onAttach();

    public void onDetach() {
    }

    public void onReattach() {
    }

    public void onRelease() {
    }
}
