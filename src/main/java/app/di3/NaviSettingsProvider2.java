/*
 * Empty subclass that only fixes TypeReference's type argument to NaviSettings.
 */
package app.di3;

import org.kodein.di.TypeReference;

import app.pref.NaviSettings;

public final class NaviSettingsProvider2 extends TypeReference<NaviSettings> {
}
