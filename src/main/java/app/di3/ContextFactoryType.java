package app.di3;

import org.kodein.di.TypeReference;

import app.pref.AuthPrefs;

/**
 * Empty body; all behaviour is inherited from TypeReference with AuthPrefs.
 */
public final class ContextFactoryType extends TypeReference<AuthPrefs> {
}
