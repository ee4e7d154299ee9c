package app.di3;

import app.di2.g0_2;

import app.pref.NaviSettings;

/**
 * Same type argument as NaviSettingsProvider, yet a separate class.
 */
public final class NaviSettingsProvider2 extends g0_2<NaviSettings> {
}
