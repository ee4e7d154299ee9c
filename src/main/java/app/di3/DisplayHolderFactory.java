package app.di3;

import org.kodein.di.TypeReference;

import app.pref.MapSettings;

/**
 * Empty body; all behaviour is inherited from TypeReference with MapSettings.
 */
public final class DisplayHolderFactory extends TypeReference<MapSettings> {
}
