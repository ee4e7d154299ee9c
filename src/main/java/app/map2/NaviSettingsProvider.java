package app.map2;

import app.di2.TypeToken;
import app.pref.NaviSettings;

/**
 * Subclass that fixes the token's type argument to NaviSettings.
 */
public final class NaviSettingsProvider extends TypeToken<NaviSettings> {}
