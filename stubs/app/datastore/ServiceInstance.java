// Stand-in for the Firebase app's component lookup as app/dialog2/RemoteConfigReader and
// app/datastore/ServiceAccessKt.kt call it (get() or getInstance(), then getService(type)).
// Firebase Remote Config is not served by any registry here, so the only component this stand-in
// holds is the remote config service (remoteconfig/).
package app.datastore;

import remoteconfig.RemoteConfigService;

public final class ServiceInstance {
    private static final ServiceInstance INSTANCE = new ServiceInstance();

    private final RemoteConfigService remoteConfigService = new RemoteConfigService();

    private ServiceInstance() {
    }

    public static ServiceInstance get() {
        return INSTANCE;
    }

    public static ServiceInstance getInstance() {
        return INSTANCE;
    }

    /** The component of the given type; only RemoteConfigService is held. */
    public <T> T getService(Class<T> type) {
        if (type == RemoteConfigService.class) {
            return type.cast(remoteConfigService);
        }
        throw new IllegalArgumentException("No component of type " + type.getName());
    }
}
