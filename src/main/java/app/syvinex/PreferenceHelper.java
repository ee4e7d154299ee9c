/*
 * Static helpers that store an unboxed Boolean in a SavedStateHandle, log a prefix joined to a
 * suffix, and map codes 1 to 5 onto a boolean.
 */
package app.syvinex;

import android.util.Log;

import androidx.lifecycle.SavedStateHandle;

public final class PreferenceHelper {

    public static void saveBooleanPreference(Boolean b, SavedStateHandle handle, String key) {
        handle.set(key, b.booleanValue());
    }

    public static void logPrefixedMessage(String suffix, String prefix, String tag) {
        Log.d(tag, prefix.concat(String.valueOf(suffix)));
    }

    public static boolean flagIsEnabled(int i) {
        switch (i) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;

        }
        // Codes outside 1 to 5 reach throw null, which raises NullPointerException.
        throw null;
    }

}
