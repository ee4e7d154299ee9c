package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderFive;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderFive.
 */
public final class TokenHolderProvider extends TypeReference<ContextHolderFive> {
}
