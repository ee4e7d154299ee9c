package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderO;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderO.
 */
public final class ContextBoundSingletonCreatedType extends TypeReference<ContextHolderO> {
}
