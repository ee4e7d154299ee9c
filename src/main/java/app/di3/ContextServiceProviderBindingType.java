package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderTwo;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderTwo.
 */
public final class ContextServiceProviderBindingType extends TypeReference<ContextHolderTwo> {
}
