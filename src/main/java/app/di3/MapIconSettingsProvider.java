package app.di3;

import app.di2.g0_2;

import app.pref.MapIconSettings;

/**
 * Empty body; all behaviour is inherited from g0_2 with MapIconSettings.
 */
public final class MapIconSettingsProvider extends g0_2<MapIconSettings> {
}
