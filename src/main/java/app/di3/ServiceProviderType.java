package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderThree;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderThree.
 */
public final class ServiceProviderType extends TypeReference<ContextHolderThree> {
}
