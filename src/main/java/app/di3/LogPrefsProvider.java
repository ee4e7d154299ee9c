package app.di3;

import app.di2.g0_2;

import app.pref.LogPrefs;

/**
 * Empty body; all behaviour is inherited from g0_2 with LogPrefs.
 */
public final class LogPrefsProvider extends g0_2<LogPrefs> {
}
