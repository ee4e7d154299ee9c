package app.di3;

import app.di2.g0_2;

import app.pref.NaviSettings;

/**
 * Empty body; all behaviour is inherited from g0_2 with NaviSettings.
 */
public final class NaviSettingsProvider extends g0_2<NaviSettings> {
}
