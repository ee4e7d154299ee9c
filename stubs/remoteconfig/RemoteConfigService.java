// Stand-in for the Firebase Remote Config component (com.google.firebase:firebase-config, which no
// registry here serves): one RemoteConfig per namespace, made on first use.
package remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigService {
    private final Map<String, RemoteConfig> instances = new HashMap<>();

    public synchronized RemoteConfig getInstance(String namespace) {
        RemoteConfig config = instances.get(namespace);
        if (config == null) {
            config = new RemoteConfig();
            instances.put(namespace, config);
        }
        return config;
    }
}
