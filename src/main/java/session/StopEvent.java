package session;

import com.sysazo.components.navi.navigation.NavigationController;

import app.guidance.weather.GuidanceState;
import app.positioning2.LibraStateManager;

/**
 * Tells the guidance state that the navigation of engine has stopped (its session was marked
 * stopped), so the state ends its route.
 */
public final class StopEvent implements LibraStateManager.StateCallback {
    public final NavigationController engine;

    public StopEvent(NavigationController engine) {
        this.engine = engine;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        state.onStopRoute();
    }
}
