/*
 * Binding function that wraps the captured Context in a new GasPriceSettings on every call and
 * never reads the Kodein receiver.
 */
package app.di3

import android.content.Context
import app.pref.GasPriceSettings

class ContextServiceProvider3(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> GasPriceSettings {
    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) = GasPriceSettings(context)
}
