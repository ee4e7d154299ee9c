package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderR;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderR.
 */
public final class GoogleAdClientType extends TypeReference<ContextHolderR> {
}
