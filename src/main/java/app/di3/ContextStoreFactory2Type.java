package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextStore;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextStore.
 */
public final class ContextStoreFactory2Type extends TypeReference<ContextStore> {
}
