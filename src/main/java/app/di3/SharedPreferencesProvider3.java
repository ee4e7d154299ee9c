package app.di3;

import org.kodein.di.TypeReference;

import android.content.SharedPreferences;

/**
 * Empty body; all behaviour is inherited from TypeReference with SharedPreferences.
 */
public final class SharedPreferencesProvider3 extends TypeReference<SharedPreferences> {
}
