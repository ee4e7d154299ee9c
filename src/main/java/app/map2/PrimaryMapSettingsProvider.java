package app.map2;

import app.di2.TypeToken;
import app.pref.MapSettings;

/**
 * Distinct from SecondaryMapSettingsProvider, though both carry MapSettings as type argument.
 */
public final class PrimaryMapSettingsProvider extends TypeToken<MapSettings> {}
