/*
 * Carries one simulation step to the owner's listener when run. RouteSimulator posts it to its
 * callbackHandler.
 */
package route;

import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;

public final class SimulationCallback implements Runnable {
    public final RouteSimulator owner;
    public final NTPositioningResult result;
    public final NTRouteMatchResult matchResult;

    @Override
    public void run() {
        // The check runs at call time, so a step posted before stop, or before the listener was
        // cleared, is dropped.
        if (this.owner.listener == null || this.owner.stopped) {
            return;
        }
        this.owner.listener.onSimulationStep(this.result, this.matchResult);
    }

    public SimulationCallback(RouteSimulator owner, NTPositioningResult result, NTRouteMatchResult matchResult) {
        this.owner = owner;
        this.result = result;
        this.matchResult = matchResult;
    }
}
