package app.di3;

import org.kodein.di.TypeReference;

import app.pref.LanraZoSortPrefs;

/**
 * Empty body; all behaviour is inherited from TypeReference with LanraZoSortPrefs.
 */
public final class ProfileHolderProvider extends TypeReference<LanraZoSortPrefs> {
}
