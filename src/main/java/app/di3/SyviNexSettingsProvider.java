package app.di3;

import app.di2.g0_2;

import app.pref.SyviNexSettings;

/**
 * Empty body; all behaviour is inherited from g0_2 with SyviNexSettings.
 */
public final class SyviNexSettingsProvider extends g0_2<SyviNexSettings> {
}
