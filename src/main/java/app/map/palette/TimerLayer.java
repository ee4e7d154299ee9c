/*
 * Sets a redraw flag on the route layer on every ten-second timer tick while registered.
 * onInitialize caches the overlay handler, drops any earlier registration and then registers
 * timerTask. stopTimer and onSuspend remove it and clear the flag.
 */
package app.map.palette;

import com.sysazo.components.map3.render.NTMapGLContext;

import app.map.input.CallbackRegistry;
import app.map.input.TimerAction;
import state.MapLayerState;

public final class TimerLayer extends LayerBase {
    public MapLayerState renderHolder;
    public boolean registered;
    /**
     * Registered under the ten-second interval action; each run only marks the route layer for
     * redraw.
     */
    public CallbackRegistry.Callback timerTask;

    @Override
    public final void onInitialize() {
        this.renderHolder = this.context.mapSettings.overlayHandler;
        // Stopping first keeps a repeated initialize from registering the task twice.
        stopTimer();
        this.context.addCallback(this.timerTask, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_10_SEC);
        this.registered = true;
    }

    public final void stopTimer() {
        if (this.registered) {
            this.context.removeCallback(this.timerTask);
            synchronized (this) {
                // The route layer may be absent, so the flag is set only when it exists, under the
                // same lock the tick uses.
                app.route.overlay.RouteLayer routeLayer = this.renderHolder.owner.routeLayer;
                if (routeLayer != null) {
                    routeLayer.pendingRedraw = false;
                }
            }
            this.registered = false;
        }
    }

    public TimerLayer(NTMapGLContext context) {
        super(context);
        this.timerTask = new CallbackRegistry.Callback() {
            @Override
            public final void onReceive() {
                TimerLayer timerLayer = TimerLayer.this;
                synchronized (timerLayer) {
                    app.route.overlay.RouteLayer routeLayer = timerLayer.renderHolder.owner.routeLayer;
                    if (routeLayer != null) {
                        routeLayer.pendingRedraw = true;
                    }
                }
            }
        };
    }

    @Override
    public final void onSuspend() {
        stopTimer();
    }
}
