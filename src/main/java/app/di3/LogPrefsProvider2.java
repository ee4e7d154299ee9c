package app.di3;

import app.di2.g0_2;

import app.pref.LogPrefs;

/**
 * Same type argument as LogPrefsProvider, yet a separate class.
 */
public final class LogPrefsProvider2 extends g0_2<LogPrefs> {
}
