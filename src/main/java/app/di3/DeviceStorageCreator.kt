package app.di3

import android.content.Context
import app.storage2.DeviceStorage

class DeviceStorageCreator(val context: Context) : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> DeviceStorage {
    /**
     * Ignores r; every call builds a new DeviceStorage from the captured context.
     */
    override fun invoke(r: org.kodein.di.bindings.NoArgBindingKodein<*>) = DeviceStorage(context)
}
