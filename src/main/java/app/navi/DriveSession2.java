/*
 * Drive-session lifecycle handler that installs its RouteCallbackBridge as the controller's state
 * listener. It shares the stopped flag with RouteEventForwarder to defer a route clear.
 * RouteEventForwarder sets the flag, and whichever of onPause, onStop or onShutdown runs next
 * clears the route and resets the flag.
 */
package app.navi;

import com.sysazo.navi.NaviApiContext;

import app.positioning2.NavigationController;
import app.libra.step.GpsPauseTask;
import app.navigation.control.LifecycleCallback;

public final class DriveSession2 extends NaviApiSession implements LifecycleCallback {

    public final RouteCallbackBridge callback;
    public boolean stopped;

    public DriveSession2(NaviApiContext api) {
        super(api);
        this.stopped = false;
        this.callback = new RouteCallbackBridge(this);
    }

    @Override
    public final void onAttach() {
        NaviController controller = api.getNaviComponent();
        // With no component, no state listener is set, and stop events never reach this session.
        if (controller != null) {
            controller.getListeners().stateListener = callback;
        }
    }

    @Override
    public final void onResume() {
        NavigationController.getInstance().enqueue(new GpsPauseTask());
        // Resuming drops any pending clear, so a flag set before resume no longer clears the route
        // on the next pause.
        stopped = false;
    }

    @Override
    public final void onPause() {
        // Pausing clears the route only when the stopped flag marks a pending clear.
        if (stopped) {
            NavigationController.getInstance().clearRoute();
            stopped = false;
        }
    }
}
