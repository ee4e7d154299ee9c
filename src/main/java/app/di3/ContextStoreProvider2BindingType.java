package app.di3;

import org.kodein.di.TypeReference;

import app.pref.AccountPrefs;

/**
 * Empty body; all behaviour is inherited from TypeReference with AccountPrefs.
 */
public final class ContextStoreProvider2BindingType extends TypeReference<AccountPrefs> {
}
