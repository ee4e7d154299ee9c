package app.di3;

import org.kodein.di.TypeReference;

import app.pref.EvvoToSettings;

/**
 * Empty body; all behaviour is inherited from TypeReference with EvvoToSettings.
 */
public final class ContextSingletonFunctionBindingType extends TypeReference<EvvoToSettings> {
}
