package app.di3

import android.content.Context
import app.pref.LanraZoSortPrefs
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextResourceModule(
    private val context: Context,
) : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): Any {
        // Provides LanraZoSortPrefs, built from the context given to this module.
        return LanraZoSortPrefs(context)
    }
}
