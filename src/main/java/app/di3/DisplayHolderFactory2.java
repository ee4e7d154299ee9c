package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderX;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderX.
 */
public final class DisplayHolderFactory2 extends TypeReference<ContextHolderX> {
}
