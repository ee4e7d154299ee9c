// Stand-in for one Firebase Remote Config instance (com.google.firebase:firebase-config, which no
// registry here serves). There is no config server, so nothing is ever fetched or activated: its
// store holds no activated values, and the readers fall back to their own defaults.
package remoteconfig;

import configstore.ConfigStore;

public final class RemoteConfig {
    public final ConfigStore store = new ConfigStore();

    /** Would make fetched values active; nothing is fetched in this build, so nothing changes. */
    public void complete() {
    }
}
