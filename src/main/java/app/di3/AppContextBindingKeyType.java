package app.di3;

import org.kodein.di.TypeReference;

import app.pref.LogPrefs;

/**
 * Empty body; all behaviour is inherited from TypeReference with LogPrefs.
 */
public final class AppContextBindingKeyType extends TypeReference<LogPrefs> {
}
