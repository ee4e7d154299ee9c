/*
 * Binding function that creates a new FileHelper from the captured Context on every call and
 * ignores its Kodein receiver.
 */
package app.di3

import android.content.Context
import app.storage2.FileHelper

class SettingsStoreProvider(val context: Context) : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> FileHelper {
    override fun invoke(r: org.kodein.di.bindings.NoArgBindingKodein<*>) = FileHelper(context)
}
