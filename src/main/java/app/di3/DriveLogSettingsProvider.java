package app.di3;

import app.di2.g0_2;

import app.pref.DriveLogSettings;

/**
 * Empty body; all behaviour is inherited from g0_2 with DriveLogSettings.
 */
public final class DriveLogSettingsProvider extends g0_2<DriveLogSettings> {
}
