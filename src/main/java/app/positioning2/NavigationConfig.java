/*
 * Wraps one ConfigBase, which holds a datum and a listener and declares readiness checks,
 * initialization with a LibraContext and postcode, and whether it can handle a given StorageSetup.
 * The wrapper adds dirty and enabled flags.
 */
package app.positioning2;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.libra.core.LibraContext;

public final class NavigationConfig {
    public final ConfigBase config;
    public boolean dirty;
    public boolean enabled;

    public NavigationConfig(ConfigBase config) {
        this.config = config;
    }

    public abstract static class ConfigBase {
        public final NTDatum datum;
        public ConfigListener listener;

        public ConfigBase(NTDatum datum) {
            this.datum = datum;
        }

        public abstract boolean isEnabled();

        public abstract boolean isReady();

        public abstract boolean initialize(LibraContext context, String postCode);

        public abstract boolean canHandle(StorageSetup config);
    }

    public interface ConfigListener {
    }
}
