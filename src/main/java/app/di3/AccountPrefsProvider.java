package app.di3;

import app.di2.g0_2;

import app.pref.AccountPrefs;

/**
 * Empty body; all behaviour is inherited from g0_2 with AccountPrefs.
 */
public final class AccountPrefsProvider extends g0_2<AccountPrefs> {
}
