package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderEleven;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderEleven.
 */
public final class ContextHolderElevenProvider extends TypeReference<ContextHolderEleven> {
}
