package app.di3;

import org.kodein.di.TypeReference;

import app.storage2.DeviceStorage;

/**
 * Empty body; all behaviour is inherited from TypeReference with DeviceStorage.
 */
public final class DeviceStorageType extends TypeReference<DeviceStorage> {
}
