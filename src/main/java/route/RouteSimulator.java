/*
 * Drives a simulated trip along a route on its own handler thread and reports each step to a
 * listener. start creates a HandlerThread and schedules message 1. Each message either jumps to a
 * requested position or advances the simulation by intervalMs, converts the match result into a
 * positioning result, and posts the listener call to callbackHandler. It reschedules itself until
 * the goal is reached, and stop quits the looper and clears the handler. callbackHandler must be
 * set before the first step, because it is posted to without a null check.
 */
package route;

import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.sysazo.components.common.location.NTGeoCalculate;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.navi.navigation.NTNvRouteSimulation2;
import com.sysazo.components.positioning2.location.NTLocationData;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.positioning2.location.RouteSimulationListener;
import com.sysazo.components.routesearch.route.NTRoutePosition;

public final class RouteSimulator implements Handler.Callback {
    public final NTNvRouteSimulation2 simulation;
    public Looper looper;
    public Handler handler;
    /**
     * Set by callers to jump to a point on the route. It is consumed and cleared on the next step
     * that is not paused.
     */
    public NTRoutePosition pendingPosition;
    /**
     * The previous step's match, used to derive speed.
     */
    public NTRouteMatchResult lastResult;
    public RouteSimulationListener listener;
    public Handler callbackHandler;
    /**
     * Milliseconds between steps, which is also the time the simulation advances per step.
     */
    public int intervalMs = 1000;
    public boolean paused = false;
    public boolean stopped = false;
    /** Set by the owner once it has stopped the simulator and destroyed its engine. */
    public boolean destroyed = false;

    public RouteSimulator(com.sysazo.components.routesearch.route.RouteResultStore route) {
        this.lastResult = null;
        this.simulation = new NTNvRouteSimulation2();
        this.simulation.setRoute(route);
    }

    public NTPositioningResult toPositioningResult(NTRouteMatchResult matchResult) {
        Location location = new Location("simulation");
        location.setLatitude(matchResult.getLocation().getLatitude());
        location.setLongitude(matchResult.getLocation().getLongitude());
        location.setTime(matchResult.getSystemTime());
        location.setBearing(matchResult.getDirection());
        // Speed is derived from the distance covered since the previous step.
        if (this.lastResult != null && this.intervalMs > 0) {
            NTGeoLocation previousLocation = this.lastResult.getLocation();
            NTGeoLocation location2 = matchResult.getLocation();
            // Speed is distance over the interval in seconds. For example, 12 m covered with
            // intervalMs 1000 gives 12 m/s, and with 500 it gives 24 m/s. If either point has no
            // value, no speed is set.
            if (previousLocation.existValue() && location2.existValue()) {
                location.setSpeed((float) (NTGeoCalculate.getDistance(previousLocation, location2) / (this.intervalMs / 1000.0)));
            }
        }
        NTLocationData.Builder builder = new NTLocationData.Builder(matchResult.getSystemTime());
        builder.location = location;
        NTPositioningResult.Builder resultBuilder = new NTPositioningResult.Builder();
        resultBuilder.locationData = new NTLocationData(builder, null);
        return resultBuilder.build();
    }

    public void start() {
        // Once stopped is set, start does nothing.
        if (this.stopped) {
            return;
        }
        // The thread name carries hashCode so that threads of different simulators can be told
        // apart.
        HandlerThread handlerThread = new HandlerThread(new StringBuilder("RouteSimulation2@").append(hashCode()).toString());
        handlerThread.start();
        this.looper = handlerThread.getLooper();
        this.handler = new Handler(this.looper, this);
        // The first step comes one interval after start, not at once.
        this.handler.sendEmptyMessageDelayed(1, (long) this.intervalMs);
    }

    public void stop() {
        this.paused = false;
        if (this.looper != null) {
            // quitSafely lets messages that are already due run before the thread ends.
            // removeMessages then drops the delayed next step.
            this.looper.quitSafely();
        }
        this.looper = null;
        if (this.handler != null) {
            this.handler.removeMessages(1);
            this.handler = null;
        }
    }

    public boolean isRunning() {
        return this.handler != null;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        Handler handler = this.handler;
        // After stop the handler is null, so a message still delivered ends here without
        // rescheduling.
        if (this.simulation == null || handler == null) {
            return false;
        }
        // While paused, no step is taken, but the loop keeps rescheduling, so resuming needs no
        // new start.
        if (!this.paused) {
            if (this.pendingPosition != null) {
                // A requested position restarts the simulation from that point.
                this.simulation.reset();
                NTRouteMatchResult matchResult = this.simulation.setRoutePosition(this.pendingPosition);
                this.pendingPosition = null;
                // lastResult is cleared before conversion so the jump's result carries no speed.
                // It is then set so the next forward step measures from the jump point.
                this.lastResult = null;
                NTPositioningResult positioningResult = this.toPositioningResult(matchResult);
                this.lastResult = matchResult;
                // The listener and stopped are checked when the callback runs, not when it is
                // posted.
                this.callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null || stopped) {
                            return;
                        }
                        listener.onSimulationStep(positioningResult, matchResult);
                    }
                });
            } else if (!this.stopped) {
                NTRouteMatchResult matchResult = this.simulation.forwardPosition(this.intervalMs);
                NTPositioningResult positioningResult = this.toPositioningResult(matchResult);
                this.lastResult = matchResult;
                this.callbackHandler.post(new SimulationCallback(this, positioningResult, matchResult));
            }
        }
        // The loop ends once isGoal is true. This is checked even while paused.
        if (!this.simulation.isGoal()) {
            handler.sendEmptyMessageDelayed(1, (long) this.intervalMs);
        }
        return true;
    }

}
