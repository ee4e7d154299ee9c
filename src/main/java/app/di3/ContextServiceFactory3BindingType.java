package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderSeven;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderSeven.
 */
public final class ContextServiceFactory3BindingType extends TypeReference<ContextHolderSeven> {
}
