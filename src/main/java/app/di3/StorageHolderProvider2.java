package app.di3;

import org.kodein.di.TypeReference;

import app.pref.SharedPrefsHolder;

/**
 * Empty body; all behaviour is inherited from TypeReference with SharedPrefsHolder.
 */
public final class StorageHolderProvider2 extends TypeReference<SharedPrefsHolder> {
}
