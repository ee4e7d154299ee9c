/*
 * Kodein type token that captures MapSettings as a generic type for lookups.
 */
package app.map2;

import org.kodein.di.TypeReference;
import app.pref.MapSettings;

public final class PrimaryMapSettingsProvider extends TypeReference<MapSettings> {}
