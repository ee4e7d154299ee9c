/*
 * Kodein type token that captures MapIconSettings as a generic type for lookups.
 */
package app.map2;

import org.kodein.di.TypeReference;
import app.pref.MapIconSettings;

public final class UnitProvider extends TypeReference<MapIconSettings> {}
