// Stand-in for Firebase Remote Config's value lookup (com.google.firebase:firebase-config, which no
// registry here serves): an activated source and a default source of key/value snapshots. Without
// a config server the activated source stays empty; the default source holds the app's defaults map.
package configstore;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Pattern;

public final class ConfigStore {
    /** Strings read as true or false by the boolean getter. */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(true|yes|on|1)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(false|no|off|0|)$", Pattern.CASE_INSENSITIVE);

    public final Source activeSource = new Source();
    public final Source defaultSource = new Source();

    /** A set of values as they stood at one moment. */
    public static final class Snapshot {
        public final JSONObject configs;

        public Snapshot(JSONObject configs) {
            this.configs = configs;
        }
    }

    /** Holds the latest snapshot of one source; null while it has none. */
    public static final class Source {
        private Snapshot snapshot;

        public Snapshot snapshot() {
            return snapshot;
        }

        /** Replaces the values (the in-app defaults that FirebaseRemoteConfig.setDefaultsAsync reads). */
        public void set(Snapshot snapshot) {
            this.snapshot = snapshot;
        }
    }

    /** The string value of key in source, or null when the source or the key has none. */
    public static String readString(Source source, String key) {
        Snapshot snapshot = source.snapshot();
        if (snapshot == null) {
            return null;
        }
        try {
            return snapshot.configs.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void logTypeMismatch(String key, String type) {
        Log.w("RemoteConfig", "No value of type " + type + " for key " + key);
    }

    /** Called when an activated value is read; nothing listens in this build. */
    public void recordActivation(String key, Snapshot snapshot) {
    }
}
