package app.di3;

import org.kodein.di.TypeReference;

import app.pref.AppSettingsHolder;

/**
 * Empty body; all behaviour is inherited from TypeReference with AppSettingsHolder.
 */
public final class AppSettingsTypeToken extends TypeReference<AppSettingsHolder> {
}
