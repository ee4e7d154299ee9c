package app.di3;

import app.di2.g0_2;

import app.pref.JamAvoidancePrefs;

/**
 * Empty body; all behaviour is inherited from g0_2 with JamAvoidancePrefs.
 */
public final class JamAvoidancePrefsProvider extends g0_2<JamAvoidancePrefs> {
}
