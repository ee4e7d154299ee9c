package app.di3;

import org.kodein.di.TypeReference;

import app.pref.PollingSettings;

/**
 * Empty body; all behaviour is inherited from TypeReference with PollingSettings.
 */
public final class SharedPreferencesProvider2Type extends TypeReference<PollingSettings> {
}
