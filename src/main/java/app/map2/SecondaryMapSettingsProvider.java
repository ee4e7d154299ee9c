/*
 * A second Kodein type token, distinct from the primary one, that also captures MapSettings.
 */
package app.map2;

import org.kodein.di.TypeReference;
import app.pref.MapSettings;

public final class SecondaryMapSettingsProvider extends TypeReference<MapSettings> {}
