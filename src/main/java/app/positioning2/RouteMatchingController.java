/*
 * Drives a RouteSimulator along a route and forwards each simulated step to the listener's
 * provider as a PositioningDataCommand. The start, stop, pause, resume, position, state and speed
 * methods all run under the one fair reentrant lock held by SerialExecutor, so they never
 * interleave. startRoute() replaces any earlier simulator, and it and applyDynamicSetting() both
 * rescale speeds through applySetting(). release() detaches the listener before stopping.
 */
package app.positioning2;

import app.sync.MainHandlerProvider;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.libra.exception.LibraServiceInvalidException;
import logging.AppLog;
import command.PositioningDataCommand;
import route.RouteSimulator;
import settings.RouteSettings;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class RouteMatchingController
        extends NavigationControllerBase
        implements com.sysazo.components.positioning2.location.RouteSimulationListener {

    public static final String TAG = AppLog.tagFor(NavigationControllerBase.class);

    public final SerialExecutor lock = new SerialExecutor();

    public RouteSimulator guidance;
    public int speed = 1000;

    @Override
    public void onSimulationStep(
            NTPositioningResult positioningResult,
            NTRouteMatchResult matchResult) {
        // The listener is read once into a local, so release() nulling the field mid-call cannot
        // cause a null dereference; it must be a ProviderHolder, or the cast throws.
        final NavigationListener listener = this.listener;
        if (listener != null) {
            final ProviderHolder providerHolder =
                    (ProviderHolder) listener;
            try {
                // Steps are enqueued only while the context's route simulation handler reports
                // active.
                if (providerHolder.provider.getContext().getRouteSimulationHandler().isActive()) {
                    providerHolder.provider.enqueue(
                            new PositioningDataCommand(positioningResult, matchResult));
                }
            } catch (LibraServiceInvalidException e) {
                // The service is not available, so the result is not forwarded.
            }
        }
    }

    @Override
    public void release() {
        // The listener is cleared before stop(), so a step arriving during shutdown is not
        // forwarded.
        this.listener = null;
        stop();
    }

    @Override
    public boolean isActive() {
        return lock.runLocked(() -> (this.guidance != null) && guidance.isRunning());
    }

    @Override
    public boolean isPaused() {
        return lock.runLocked(() -> ((this.guidance != null) && guidance.isRunning()) && guidance.paused);
    }

    @Override
    public void applyDynamicSetting(RouteSettings setting) {
        final SerialExecutor executor = this.lock;
        // Takes the same lock runLocked() uses, because applySetting() does not lock on its own
        // while it stops and restarts the simulator.
        executor.lock.lock();
        try {
            applySetting(this, setting);
        } finally {
            executor.lock.unlock();
        }
    }

    public void h() {
        // Do nothing.
    }

    @Override
    public boolean pause() {
        // Returns TRUE only when a running, unpaused simulator was switched to paused; every other
        // case leaves state unchanged and returns FALSE.
        return lock.runLocked(() -> {
            final RouteSimulator guidance = this.guidance;
            if (guidance == null) return Boolean.FALSE;
            if (!guidance.isRunning()) return Boolean.FALSE;
            if (this.guidance.paused) return Boolean.FALSE;
            final AppLog logger = AppLog.instance;

            this.guidance.paused = true;
            return Boolean.TRUE;
        });
    }

    @Override
    public boolean resume() {
        return lock.runLocked(() -> {
            final RouteSimulator guidance = this.guidance;
            if (guidance == null) return Boolean.FALSE;
            if (!guidance.isRunning()) return Boolean.FALSE;
            if (!this.guidance.paused) return Boolean.FALSE;
            final AppLog logger = AppLog.instance;

            this.guidance.paused = false;
            return Boolean.TRUE;
        });
    }

    @Override
    public boolean setPosition(NTRoutePosition position) {
        return lock.runLocked(() -> {
            final RouteSimulator guidance = this.guidance;
            if (guidance == null) return Boolean.FALSE;
            if (!guidance.isRunning()) return Boolean.FALSE;
            final AppLog logger = AppLog.instance;

            // Returns TRUE for any running simulator, even when the position is not stored because
            // the simulator is destroyed or its simulation reports isGoal().
            if (!this.guidance.destroyed && this.guidance.isRunning() && !this.guidance.simulation.isGoal()) {
                this.guidance.pendingPosition = position;
            }
            return Boolean.TRUE;
        });
    }

    @Override
    public boolean startRoute(
            RouteResultStore resultStore,
            int initialFloorId, NTRoutePosition initialPosition) {
        return lock.runLocked(() -> {
            Objects.toString(resultStore);
            Objects.toString(initialPosition);
            final AppLog logger = AppLog.instance;

            // stop() locks again inside this locked block; the ReentrantLock lets the same thread
            // re-enter, where a non-reentrant lock would deadlock.
            stop();
            final RouteSimulator guidance = new RouteSimulator(resultStore);
            // Listener and callback handler are set only on a simulator that is not already
            // destroyed.
            if (!guidance.destroyed) {
                guidance.listener = this;
                guidance.callbackHandler = MainHandlerProvider.getHandler();
            }
            this.guidance = guidance;
            // Without an explicit position, the run begins at the start position of floor
            // initialFloorId in the stored route result; either way it begins unpaused.
            if (initialPosition == null) {
                this.guidance.pendingPosition = resultStore.mRouteResult.getFloorInfo(initialFloorId).startPosition;
                this.guidance.paused = false;
            } else {

                this.guidance.pendingPosition = initialPosition;
                this.guidance.paused = false;
            }
            // A staged starter setting is promoted and cleared here, so it takes effect at this
            // start and not before.
            if (pendingStarterSetting != null) {
                starterSetting = pendingStarterSetting;
                pendingStarterSetting = null;
            }
            this.speed = starterSetting.speed;
            // Only speeds of at least 100 are handed to the simulator.
            if (this.speed >= 100) {
                this.guidance.intervalMs = this.speed;
            }
            // Scales the current dynamic speeds by the starter speed before the first start().
            applySetting(this, (RouteSettings) getDynamicSetting());
            this.guidance.start();
            return Boolean.TRUE;
        });
    }

    /**
     * Returns false when nothing is running. A simulator that exists but is not running is still
     * released.
     */
    @Override
    public boolean stop() {
        // The destroyed flag is set before the simulator and its simulation are torn down;
        // setPosition() and startRoute() check that flag before touching the simulator.
        return lock.runLocked(() -> {
            final RouteSimulator guidance = this.guidance;
            if (guidance == null) return Boolean.FALSE;
            final boolean running = guidance.isRunning();
            final AppLog logger = AppLog.instance;

            if (!this.guidance.destroyed) {
                this.guidance.destroyed = true;
                if (running) this.guidance.stop();
                this.guidance.simulation.destroy();
            }
            this.guidance = null;
            return Boolean.valueOf(running);
        });
    }

    public static final class SerialExecutor {


        /**
         * Fair, so waiting threads acquire in arrival order, and reentrant, so startRoute() can
         * call stop() while already holding it.
         */
        public final ReentrantLock lock = new ReentrantLock(true);

        /**
         * Unlocks in finally, so an exception from the action still releases the lock.
         */
        public final <T> T runLocked(LockedAction<T> action) {
            lock.lock();
            try {
                return action.invoke();
            } finally {
                lock.unlock();
            }
        }
    }

    public interface LockedAction<T> {
        T invoke();
    }

    /**
     * The caller must hold controller.lock.lock. A running simulator is stopped, given speeds
     * scaled by controller.speed, and restarted with its earlier paused flag written back; with no
     * simulator nothing happens. Example: ordinarySpeed 60 and speed 1000 give 60 * 1000 / 3600 =
     * 16 after integer division.
     */
    public static void applySetting(
            final RouteMatchingController controller,
            final RouteSettings updateSetting) {
        final RouteSimulator guidance = controller.guidance;
        if (guidance != null) {
            final boolean running = guidance.isRunning();
            final boolean paused = guidance.paused;
            if (running) guidance.stop();
            final int ordinarySpeed = updateSetting.ordinarySpeed * controller.speed / 3600;
            final int expressSpeed = updateSetting.expressSpeed * controller.speed / 3600;
            if (!guidance.destroyed) {
                guidance.simulation.setOrdinarySpeed(ordinarySpeed);
                guidance.simulation.setExpressSpeed(expressSpeed);
            }
            if (running) {
                if (paused) {
                    guidance.paused = true;
                }
                guidance.start();
            }
        }
    }
}
