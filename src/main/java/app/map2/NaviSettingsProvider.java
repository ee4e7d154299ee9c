/*
 * Kodein type token that captures NaviSettings as a generic type for lookups.
 */
package app.map2;

import org.kodein.di.TypeReference;
import app.pref.NaviSettings;

public final class NaviSettingsProvider extends TypeReference<NaviSettings> {}
