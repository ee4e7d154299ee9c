package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderSix;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderSix.
 */
public final class ContextHolderSixProvider extends TypeReference<ContextHolderSix> {
}
