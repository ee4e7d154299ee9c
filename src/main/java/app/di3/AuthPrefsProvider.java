package app.di3;

import app.di2.g0_2;

import app.pref.AuthPrefs;

/**
 * Empty body; all behaviour is inherited from g0_2 with AuthPrefs.
 */
public final class AuthPrefsProvider extends g0_2<AuthPrefs> {
}
