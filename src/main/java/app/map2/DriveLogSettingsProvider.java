package app.map2;

import app.di2.TypeToken;
import app.pref.DriveLogSettings;

/**
 * Subclass that fixes the token's type argument to DriveLogSettings.
 */
public final class DriveLogSettingsProvider extends TypeToken<DriveLogSettings> {}
