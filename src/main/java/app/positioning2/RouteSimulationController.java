/*
 * Controls an NTRouteSimulation directly through its fields and methods. pause, resume, stop and
 * setPosition first check that a simulation exists and is active. Speed changes made during an
 * active run are queued in PendingSettingHolder and applied at the next position update or at
 * resume(). startRoute() applies the starter speed and the current dynamic speeds at once, before
 * handing the route to the simulation.
 */
package app.positioning2;

import com.sysazo.components.navi.navigation.NTRouteSimulation;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.libra.exception.LibraServiceInvalidException;
import command.PositioningDataCommand;
import logging.AppLog;
import settings.RouteSettings;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs an NTRouteSimulation. The simulation calls back into onPositioningUpdated() with each simulated position, and
 * the result is passed on to the listener.
 */
public final class RouteSimulationController extends NavigationControllerBase
        implements com.sysazo.components.positioning.location.UpdateImpactRecordTask {

    public NTRouteSimulation simulation;
    public boolean paused;
    public int simulationSpeed = 1000;
    public final PendingSettingHolder pendingUpdate = new PendingSettingHolder();

    static {
        AppLog.tagFor(NavigationControllerBase.class);
    }

    public RouteSimulationController() {
        simulation = new NTRouteSimulation();
        simulation.b = this;
    }

    @Override
    public void onPositioningUpdated(NTPositioningData data) {
        // The listener is read once into a local, so release() clearing the field mid-call cannot
        // cause a null dereference; it must be a ProviderHolder, or the cast throws.
        final NavigationListener listener = this.listener;
        if (listener != null) {
            final ProviderHolder providerHolder =
                    (ProviderHolder) listener;
            try {
                if (providerHolder.provider.getContext().getRouteSimulationHandler().isActive()) {
                    providerHolder.provider.enqueue(new PositioningDataCommand(data));
                }
            } catch (LibraServiceInvalidException e) {
                // The service is not available, so the data is not forwarded.
            }
        }
        // Runs after every update, forwarded or not; takeSetting() returns null when nothing is
        // queued, and applySpeed() then does nothing.
        applySpeed(pendingUpdate.takeSetting());
    }

    @Override
    public void onLocationAvailabilityChanged(boolean active) {

    }

    @Override
    public void release() {
        // Once simulation is null, every other method returns false or does nothing.
        this.listener = null;
        final NTRouteSimulation simulation = this.simulation;
        if (simulation != null) simulation.g();
        this.simulation = null;
    }

    @Override
    public boolean isActive() {
        final NTRouteSimulation simulation = this.simulation;
        return (simulation != null) && simulation.c;
    }

    @Override
    public boolean isPaused() {
        final NTRouteSimulation simulation = this.simulation;
        return ((simulation != null) && simulation.c) && paused;
    }

    @Override
    public void applyDynamicSetting(RouteSettings setting) {
        final NTRouteSimulation simulation = this.simulation;
        // When no run is active the setting is not queued, but the value stored by
        // setDynamicSetting() is still used by the next startRoute().
        if (simulation != null && simulation.c) {
            final PendingSettingHolder pendingUpdate = this.pendingUpdate;
            pendingUpdate.lock.lock();
            try {
                pendingUpdate.pendingSetting = setting;
            } finally {
                pendingUpdate.lock.unlock();
            }
        }
    }

    @Override
    public boolean pause() {
        final NTRouteSimulation simulation = this.simulation;
        if (simulation == null) return false;
        if (!simulation.c) return false;
        if (paused) return false;
        final AppLog logger = AppLog.instance;

        this.paused = true;
        // The controller's paused flag and simulation.f are set together; isPaused() reads only
        // the former.
        simulation.f = true;
        return true;
    }

    @Override
    public boolean resume() {
        final NTRouteSimulation simulation = this.simulation;
        if (simulation == null) return false;
        if (!simulation.c) return false;
        if (!paused) return false;
        final AppLog logger = AppLog.instance;

        // A setting queued while paused takes effect before the run continues.
        applySpeed(pendingUpdate.takeSetting());
        this.paused = false;
        this.simulation.f = false;
        return true;
    }

    @Override
    public void onPositioningSystemError() {
    }

    @Override
    public boolean setPosition(NTRoutePosition position) {
        final NTRouteSimulation simulation = this.simulation;
        if (simulation == null) return false;
        if (!simulation.c) return false;
        final AppLog logger = AppLog.instance;

        return simulation.j(position);
    }

    @Override
    public boolean startRoute(
            RouteResultStore resultStore, int initialFloorId, NTRoutePosition initialPosition) {
        final NTRouteSimulation simulation = this.simulation;
        if (simulation == null) return false;
        Objects.toString(resultStore);
        Objects.toString(initialPosition);
        final AppLog logger = AppLog.instance;

        // Stops any active run first, which also resets paused to false.
        stop();
        if (pendingStarterSetting != null) {
            starterSetting = pendingStarterSetting;
            pendingStarterSetting = null;
        }
        // Both simulation.d and simulationSpeed take the starter speed. Unlike
        // RouteMatchingController there is no lower bound, so any value is passed on.
        simulation.d = simulationSpeed = starterSetting.speed;
        // Speeds are scaled with the simulationSpeed just assigned, before simulation.k() receives
        // the route.
        applySpeed((RouteSettings) getDynamicSetting());

        return simulation.k(resultStore, initialFloorId, initialPosition);
    }

    @Override
    public boolean stop() {
        final NTRouteSimulation simulation = this.simulation;
        if (simulation == null) return false;
        // Returns false without touching paused when no run is active.
        if (!simulation.c) return false;
        final AppLog logger = AppLog.instance;

        paused = false;
        simulation.l();
        return true;
    }

    @Override
    public void onLocationStatusChanged() {
    }

    @Override
    public void onMFormatCacheError() {
    }

    /**
     * Lock-guarded single slot between applyDynamicSetting() and the methods that consume it; a
     * newer setting replaces an older one that has not been taken yet.
     */
    public static final class PendingSettingHolder {
        public final ReentrantLock lock = new ReentrantLock(true);
        public RouteSettings pendingSetting;

        // Returns the pending setting and clears it.
        public RouteSettings takeSetting() {
            lock.lock();
            try {
                // The return value is computed before finally clears the field, and both happen
                // under the lock, so a setting stored concurrently is not lost between read and
                // clear.
                return pendingSetting;
            } finally {
                pendingSetting = null;
                lock.unlock();
            }
        }
    }

    /**
     * Does nothing without a simulation or a setting. Example: ordinarySpeed 60, expressSpeed 100
     * and simulationSpeed 1000 give 60 * 1000 / 3600 = 16 and 100 * 1000 / 3600 = 27 after integer
     * division.
     */
    public void applySpeed(final RouteSettings updateSetting) {
        final NTRouteSimulation simulation = this.simulation;
        if (simulation == null) return;
        if (updateSetting == null) return;
        final int ordinarySpeed = updateSetting.ordinarySpeed * simulationSpeed / 3600;
        final int expressSpeed = updateSetting.expressSpeed * simulationSpeed / 3600;
        simulation.i(ordinarySpeed);
        simulation.h(expressSpeed);
    }
}
