package registry;

import app.positioning2.RouteRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide registry of the positioning parts: the route registrations of each navigation
 * context, the callbacks registered with them, and the listeners (sensor positioning sources)
 * created while the registry exists. The navigation context factory creates the one instance on
 * first use; registrations and listeners are guarded by their own monitors.
 */
public final class PositioningRegistry {
    public static PositioningRegistry instance;

    public final List<RouteRegistration> registrations = new ArrayList<>();
    public final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    public final List<Object> listeners = new ArrayList<>();

    /**
     * A callback registered with the route registrations.
     */
    public interface Callback {
    }
}
