package app.di3;

import org.kodein.di.TypeReference;

import app.pref.LastLocationStore;

/**
 * Empty body; all behaviour is inherited from TypeReference with LastLocationStore.
 */
public final class SettingsHolderProvider extends TypeReference<LastLocationStore> {
}
