/*
 * Kodein type token that captures DriveLogSettings as a generic type for lookups.
 */
package app.map2;

import org.kodein.di.TypeReference;
import app.pref.DriveLogSettings;

public final class DriveLogSettingsProvider extends TypeReference<DriveLogSettings> {}
