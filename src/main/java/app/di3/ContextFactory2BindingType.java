package app.di3;

import org.kodein.di.TypeReference;

import app.pref.JamAvoidancePrefs;

/**
 * Empty body; all behaviour is inherited from TypeReference with JamAvoidancePrefs.
 */
public final class ContextFactory2BindingType extends TypeReference<JamAvoidancePrefs> {
}
