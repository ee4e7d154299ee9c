/*
 * Builds a Kodein module named "DeviceModule" that binds DeviceStorage and a settings store. Both
 * bindings are Kodein providers, not singletons, so every retrieval runs the creator again and
 * yields a fresh instance. Each creator holds the Context passed to createDeviceModule. The
 * binding is keyed by one type token, and the provider is told the type it creates through a
 * second token.
 */
package app.di3

import android.content.Context
import app.storage2.DeviceStorage
import org.kodein.di.Kodein

fun createDeviceModule(context: Context): Kodein.Module {
    return Kodein.Module("DeviceModule", init = object : (Kodein.Builder) -> Unit {
        override fun invoke(builder: Kodein.Builder) {
            val deviceStorageType: org.kodein.di.TypeReference<DeviceStorage> = DeviceStorageType()
            val deviceStorageBinder = builder.Bind(org.kodein.di.TT(deviceStorageType.superType) as org.kodein.di.TypeToken<Any>, null, null)
            val deviceStorageCreator = DeviceStorageCreator(context)
            builder.contextType
            // AnyToken as the context type lets both bindings resolve whatever retrieval context
            // the caller uses.
            val contextType: org.kodein.di.TypeToken<Any?> = org.kodein.di.AnyToken
            val deviceStorageCreatedType = org.kodein.di.TT(DeviceStorageCreatedType().superType) as org.kodein.di.TypeToken<Any>
            deviceStorageBinder.with(org.kodein.di.bindings.Provider(contextType, deviceStorageCreatedType, deviceStorageCreator))
            val settingsStoreBinder = builder.Bind(org.kodein.di.TT(SettingsStoreType().superType) as org.kodein.di.TypeToken<Any>, null, null)
            val settingsStoreCreator = SettingsStoreProvider(context)
            builder.contextType
            val settingsStoreCreatedType = org.kodein.di.TT(SettingsStoreCreatedType().superType) as org.kodein.di.TypeToken<Any>
            // This binding reuses the same any-context token as the DeviceStorage binding above.
            settingsStoreBinder.with(org.kodein.di.bindings.Provider(contextType, settingsStoreCreatedType, settingsStoreCreator))
        }
    })
}
