package app.callbacks2;

import app.di2.TypeToken;

import app.pref.AppPreferences;

/**
 * Captures AppPreferences as the TypeToken type argument.
 */
public final class ServiceProvider extends TypeToken<AppPreferences> {
}
