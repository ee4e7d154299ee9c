/*
 * Kodein module function that registers a factory binding for LanraZoListProvider when applied to
 * a Kodein.Builder. Each retrieval passes a NavigationController argument, and SpotHistoryFactory
 * builds a new provider from it.
 */
package di.history

import app.navigation2.NavigationController
import app.lanrazo.LanraZoListProvider
import org.kodein.di.Kodein
import org.kodein.di.AnyToken
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.Factory

object DriveRecordModule : (Kodein.Builder) -> Unit {

    override fun invoke(builder: Kodein.Builder) {
        // The binding is keyed by the LanraZoListProvider type, and SpotHistoryFactory builds each
        // instance from a NavigationController argument.
        val binder = builder.Bind(TT(object : TypeReference<LanraZoListProvider>() {}.superType) as org.kodein.di.TypeToken<Any>, null, null)
        val creator = SpotHistoryFactory
        builder.contextType
        // AnyToken makes the binding valid in any context; a caller must request a
        // LanraZoListProvider factory that takes a NavigationController argument.
        binder.with(Factory(AnyToken,
            TT(object : TypeReference<NavigationController>() {}.superType) as org.kodein.di.TypeToken<Any>,
            TT(object : TypeReference<LanraZoListProvider>() {}.superType) as org.kodein.di.TypeToken<Any>,
            creator))
    }
}
