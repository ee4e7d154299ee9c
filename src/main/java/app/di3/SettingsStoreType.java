package app.di3;

import org.kodein.di.TypeReference;

import app.storage2.FileHelper;

/**
 * Empty body; all behaviour is inherited from TypeReference with FileHelper.
 */
public final class SettingsStoreType extends TypeReference<FileHelper> {
}
