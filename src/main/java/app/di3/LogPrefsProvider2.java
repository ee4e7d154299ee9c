/*
 * Empty subclass that only fixes TypeReference's type argument to LogPrefs.
 */
package app.di3;

import org.kodein.di.TypeReference;

import app.pref.LogPrefs;

public final class LogPrefsProvider2 extends TypeReference<LogPrefs> {
}
