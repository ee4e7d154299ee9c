package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderS;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderS.
 */
public final class MapHolderProvider extends TypeReference<ContextHolderS> {
}
