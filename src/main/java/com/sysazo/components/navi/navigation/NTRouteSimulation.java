package com.sysazo.components.navi.navigation;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.positioning.location.NTPositioningManager;
import com.sysazo.components.positioning.location.UpdateImpactRecordTask;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.sensor.gps.NTGPSData;

/**
 * The route simulation of the first positioning stack (RouteSimulationController). On its own
 * thread it moves NTNvRouteSimulation2 forward every INTERVAL_MS, as RouteSimulator does for the
 * second stack, and hands each position to the listener b as NTPositioningData. The member names
 * are the ones RouteSimulationController calls.
 */
public final class NTRouteSimulation implements Handler.Callback {

    public static final int INTERVAL_MS = 1000;

    /** Receives each simulated position, on the simulation thread. */
    public UpdateImpactRecordTask b;
    /** True from a started route until l() or g(). */
    public volatile boolean c;
    /** The starter setting's speed scale; RouteSimulationController scales the speeds it sets by it. */
    public int d = 1000;
    /** While true no step is taken; the tick keeps running, so clearing it resumes. */
    public volatile boolean f;

    private final NTNvRouteSimulation2 simulation = new NTNvRouteSimulation2();
    private Handler handler;

    /** Stops the simulation and frees the native one. */
    public void g() {
        l();
        simulation.destroy();
    }

    /** The expressway speed. */
    public void h(int speed) {
        simulation.setExpressSpeed(speed);
    }

    /** The ordinary road speed. */
    public void i(int speed) {
        simulation.setOrdinarySpeed(speed);
    }

    /** Moves to the given route position (on the simulation thread); false when not running. */
    public synchronized boolean j(final NTRoutePosition position) {
        final Handler current = handler;
        if (!c || current == null) {
            return false;
        }
        return current.post(new Runnable() {
            @Override
            public void run() {
                simulation.reset();
                deliver(simulation.setRoutePosition(position));
            }
        });
    }

    /**
     * Starts the route from its beginning, or from position when one is given; a running route is
     * stopped first. The simulation has no floors, so floorId is not used.
     */
    public synchronized boolean k(RouteResultStore route, int floorId, NTRoutePosition position) {
        l();
        simulation.setRoute(route);
        final HandlerThread thread = new HandlerThread("NTRouteSimulation@" + hashCode());
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        f = false;
        c = true;
        if (position != null) {
            j(position);
        }
        handler.sendEmptyMessageDelayed(1, INTERVAL_MS);
        return true;
    }

    /** Stops the running route; its thread ends once the step in progress is done. */
    public synchronized void l() {
        c = false;
        f = false;
        final Handler current = handler;
        if (current != null) {
            current.removeMessages(1);
            current.getLooper().quitSafely();
            handler = null;
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1 || !c) {
            return false;
        }
        if (!f) {
            deliver(simulation.forwardPosition(INTERVAL_MS));
        }
        // No further tick once the goal is reached; the route stays running until l().
        final Handler current = handler;
        if (current != null && !simulation.isGoal()) {
            current.sendEmptyMessageDelayed(1, INTERVAL_MS);
        }
        return true;
    }

    private void deliver(NTRouteMatchResult result) {
        final UpdateImpactRecordTask listener = b;
        if (listener == null || !c) {
            return;
        }
        final NTGPSData gps = new NTGPSData(result.getLocation());
        gps.time = result.getSystemTime();
        final NTPositioningData data = NTPositioningManager.fromGpsData(gps);
        data.setDirection((int) result.getDirection());
        listener.onPositioningUpdated(data);
    }
}
