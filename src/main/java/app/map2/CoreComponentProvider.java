package app.map2;

import app.di2.TypeToken;
import app.pref.AuthPrefs;

/**
 * Subclass that fixes the token's type argument to AuthPrefs.
 */
public final class CoreComponentProvider extends TypeToken<AuthPrefs> {}
