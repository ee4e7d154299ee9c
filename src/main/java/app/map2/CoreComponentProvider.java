/*
 * Kodein type token that captures AuthPrefs as a generic type for lookups.
 */
package app.map2;

import org.kodein.di.TypeReference;
import app.pref.AuthPrefs;

public final class CoreComponentProvider extends TypeReference<AuthPrefs> {}
