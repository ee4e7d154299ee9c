package app.di3;

import org.kodein.di.TypeReference;

import app.pref.MapIconSettings;

/**
 * Empty body; all behaviour is inherited from TypeReference with MapIconSettings.
 */
public final class ContextStoreProvider3Type extends TypeReference<MapIconSettings> {
}
