package app.di3;

import org.kodein.di.TypeReference;

import app.storage2.ApplicationSettingStore;

/**
 * Empty body; all behaviour is inherited from TypeReference with ApplicationSettingStore.
 */
public final class ContextBackedProviderType extends TypeReference<ApplicationSettingStore> {
}
