package app.di3;

import org.kodein.di.TypeReference;

import app.pref.NaviSettings;

/**
 * Empty body; all behaviour is inherited from TypeReference with NaviSettings.
 */
public final class ContextDataStoreFactoryBindingType extends TypeReference<NaviSettings> {
}
