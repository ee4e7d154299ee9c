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
            val deviceStorageType: ov.g0_2<DeviceStorage> = DeviceStorageType()
            val deviceStorageBinder = builder.e(ov.l0_2.a(deviceStorageType.superType), null)
            val deviceStorageCreator = DeviceStorageCreator(context)
            builder.a()
            // This single contextType value is shared by both bindings below.
            val contextType: ov.e_2 = ov.e0_2.b
            val deviceStorageCreatedType = ov.l0_2.a(DeviceStorageCreatedType().superType)
            deviceStorageBinder.a(rv.u_2(contextType, deviceStorageCreatedType, deviceStorageCreator))
            // As above, the binder is obtained before its creator is registered.
            val settingsStoreBinder = builder.e(ov.l0_2.a(SettingsStoreType().superType), null)
            val settingsStoreCreator = SettingsStoreCreator(context)
            builder.a()
            val settingsStoreCreatedType = ov.l0_2.a(SettingsStoreCreatedType().superType)
            settingsStoreBinder.a(rv.u_2(contextType, settingsStoreCreatedType, settingsStoreCreator))
        }
    })
}
