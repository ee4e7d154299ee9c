package app.di3;

import org.kodein.di.TypeReference;

import app.pref.AppPreferences;

/**
 * Empty body; all behaviour is inherited from TypeReference with AppPreferences.
 */
public final class ContextValueStoreProviderBindingType extends TypeReference<AppPreferences> {
}
