package app.di3

import android.content.Context
import app.storage2.DeviceStorage
import org.kodein.di.Kodein

/**
 * The module is named "DeviceModule". Its two bindings are both built from the context given here.
 */
fun createDeviceModule(context: Context): Kodein.e_2 {
    return Kodein.e_2("DeviceModule", object : (Kodein.b_2) -> Unit {
        override fun invoke(builder: Kodein.b_2) {
            val deviceStorageType: org.kodein.di.TypeReference<DeviceStorage> = DeviceStorageType()
            val deviceStorageBinder = builder.e(org.kodein.di.TT(deviceStorageType.superType), null)
            val deviceStorageCreator = DeviceStorageCreator(context)
            builder.a()
            // This single contextType value is shared by both bindings below.
            val contextType: org.kodein.di.TypeToken<Any> = org.kodein.di.AnyToken
            val deviceStorageCreatedType = org.kodein.di.TT(DeviceStorageCreatedType().superType)
            deviceStorageBinder.a(org.kodein.di.bindings.Provider(contextType, deviceStorageCreatedType, deviceStorageCreator))
            // As above, the binder is obtained before its creator is registered.
            val settingsStoreBinder = builder.e(org.kodein.di.TT(SettingsStoreType().superType), null)
            val settingsStoreCreator = SettingsStoreCreator(context)
            builder.a()
            val settingsStoreCreatedType = org.kodein.di.TT(SettingsStoreCreatedType().superType)
            settingsStoreBinder.a(org.kodein.di.bindings.Provider(contextType, settingsStoreCreatedType, settingsStoreCreator))
        }
    })
}
