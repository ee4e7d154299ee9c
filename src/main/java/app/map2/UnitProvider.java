package app.map2;

import app.di2.TypeToken;
import app.pref.MapIconSettings;

/**
 * Subclass whose type argument is MapIconSettings, whatever its name suggests.
 */
public final class UnitProvider extends TypeToken<MapIconSettings> {}
