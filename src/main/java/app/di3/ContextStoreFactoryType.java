package app.di3;

import org.kodein.di.TypeReference;

import pref.ContextStore;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextStore.
 */
public final class ContextStoreFactoryType extends TypeReference<ContextStore> {
}
