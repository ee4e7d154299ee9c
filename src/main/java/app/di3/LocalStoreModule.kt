package app.di3

import android.content.Context
import app.pref.SyviNexSettings
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class LocalStoreModule(
    private val context: Context,
) : (NoArgSimpleBindingKodein<*>) -> Any {
    /**
     * Builds a new SyviNexSettings from the module's context each time this runs.
     */
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): Any {
        return SyviNexSettings(context)
    }
}
