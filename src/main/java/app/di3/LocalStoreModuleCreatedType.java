package app.di3;

import org.kodein.di.TypeReference;

import app.pref.SyviNexSettings;

/**
 * Empty body; all behaviour is inherited from TypeReference with SyviNexSettings.
 */
public final class LocalStoreModuleCreatedType extends TypeReference<SyviNexSettings> {
}
