package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderEight;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderEight.
 */
public final class BillingLibraryHolderFactory extends TypeReference<ContextHolderEight> {
}
