package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolderTen;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolderTen.
 */
public final class ContextHolderTenProvider extends TypeReference<ContextHolderTen> {
}
