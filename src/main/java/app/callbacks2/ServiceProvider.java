package app.callbacks2;

import org.kodein.di.TypeToken;
import org.kodein.di.TypeReference;

import app.pref.AppPreferences;

/**
 * Captures AppPreferences as the TypeToken type argument.
 */
public final class ServiceProvider extends TypeReference<AppPreferences> {
}
