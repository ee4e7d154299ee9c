/*
 * Keeps one LibraContext behind a read-write lock and routes work onto its state thread.
 * initialize builds the context from a NavigationHost and attaches listener objects, each built
 * around this service, to the context's handlers. The context is published only after all of that
 * wiring is done. getContext and checkValid then throw LibraServiceInvalidException whenever the
 * context is missing or no longer alive. dispatch and enqueue hand callbacks and tasks to the
 * context's state manager, so initialize must succeed before either has any effect.
 */
package app.positioning2;

import android.text.TextUtils;

import com.sysazo.libra.core.LibraContext;
import com.sysazo.libra.exception.LibraServiceInitializeException;
import com.sysazo.libra.exception.LibraServiceInvalidException;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.guidance.weather.GuidanceState;
import app.guidance.weather.GuideMode;
import app.libra.step.LibraTask;
import logging.Casts;
import logger.GpsLogManager;

public abstract class LibraService {
    /**
     * getContext and checkValid share the read lock, while initialize takes the write lock, so no
     * reader sees a context that is still being wired.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Assigned only at the end of initialize, after every listener is attached; null until the
     * first successful initialize.
     */
    public LibraContext libraContext;

    /**
     * The running service, which is the NavigationController; see NavigationController.getInstance.
     */
    public static NavigationController getInstance() {
        return NavigationController.getInstance();
    }

    /**
     * Runs the callback against the current state. On the thread named libra_state_thread it runs
     * at once and is skipped when there is no current state; on any other thread it is posted as a
     * DispatchTask. An invalid service makes the call a silent no-op because the exception is
     * caught, while a null service throws NullPointerException.
     */
    public static void dispatch(LibraService service, LibraStateManager.StateCallback callback) {
        Objects.requireNonNull(service);
        try {
            LibraStateManager stateManager = service.getContext().getStateHandler();
            Objects.requireNonNull(stateManager);
            GuidanceState state;
            // Run directly when already on the state thread, otherwise post to it.
            if (TextUtils.equals(Thread.currentThread().getName(), "libra_state_thread")) {
                state = stateManager.getCurrentState();
                if (state != null) {
                    callback.onStateChanged(state);
                }
            } else {
                stateManager.stateHandler.post(new DispatchTask(stateManager, callback));
            }
        } catch (LibraServiceInvalidException ignored) {
        }
    }

    /**
     * The guidance mode the service is in (Normal once the state manager has ended). Throws
     * LibraServiceInvalidException when the service is not valid.
     */
    public final GuideMode getState() {
        final GuidanceState current = getContext().getStateHandler().getCurrentState();
        return current == null ? GuideMode.Normal : current.state;
    }

    /**
     * The read lock keeps this check from overlapping a running initialize; the exception covers
     * both a context never set and one that is no longer alive.
     */
    public final LibraContext getContext() {
        lock.readLock().lock();
        try {
            if (libraContext == null || !libraContext.isAlive()) {
                throw new LibraServiceInvalidException();
            }
            return libraContext;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Returns false and changes nothing when a live context already exists; a dead one is
     * replaced. A holder that is not a NavigationHost throws LibraServiceInitializeException. The
     * field is assigned only at the end, so if any step throws, the previous value stays in place.
     */
    public final boolean initialize(ContextHolder holder) {
        lock.writeLock().lock();
        try {
            if (libraContext != null && libraContext.isAlive()) {
                return false;
            }
            // The holder must be a NavigationHost; anything else throws.
            NavigationHost initializer = Casts.castOrNull(NavigationHost.class, holder);
            if (initializer == null) {
                throw new LibraServiceInitializeException(new IllegalArgumentException("This initializer object is unsupported."));
            }
            LibraContext context = LibraContextFactory.create(initializer);
            context.getRouteSearchHandler().listener = new RouteStatusListener(this);
            context.getRouteSimulationHandler().listener = new ProviderHolder(this);
            context.getVoicePlaybackHandler().callback = new ServiceStateListener(this);
            context.getNavigationHandler().listener = new NaviListenerAdapter(this);
            LocationAwareController controller = context.getPositioningHandler();
            // One forwarder serves both the positioning controller and its nested config listener.
            PlayerStatusForwarder forwarder = new PlayerStatusForwarder(this);
            controller.listener = forwarder;
            controller.config.config.listener = forwarder;
            // The OBD2 handler is required, and a null one aborts initialization with
            // NullPointerException. The weather and GPS log handlers are optional and are skipped
            // when null.
            Objects.requireNonNull(context.getOBD2Handler());
            WeatherGuidance guidance = context.getWeatherGuidanceHandler();
            if (guidance != null) {
                guidance.listener = new FilterHolder(this);
            }
            GpsLogManager gpsLogHandler = context.getGpsLogHandler();
            if (gpsLogHandler != null) {
                gpsLogHandler.register(initializer.getContext(), new ReceiverHolder(this));
            }
            libraContext = context;
            return true;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Unlike dispatch, this always posts, even from the state thread, and lets
     * LibraServiceInvalidException reach the caller when the service is invalid.
     */
    public final void enqueue(LibraTask task) {
        LibraStateManager stateManager = getContext().getStateHandler();
        stateManager.stateHandler.post(new GuidanceTask(stateManager, task));
    }

    /**
     * Same liveness test as getContext, for callers that need only the check and not the context.
     */
    public final void checkValid() {
        lock.readLock().lock();
        try {
            if (libraContext == null || !libraContext.isAlive()) {
                throw new LibraServiceInvalidException();
            }
        } finally {
            lock.readLock().unlock();
        }
    }
}
