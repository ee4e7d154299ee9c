package di.history

import app.navigation2.NavigationController
import app.lanrazo.LanraZoListProvider
import org.kodein.di.Kodein
import org.kodein.di.AnyToken
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.Factory

object DriveRecordModule : (Kodein.b_2) -> Unit {

    override fun invoke(builder: Kodein.b_2) {
        // The binding is keyed by the LanraZoListProvider type, and SpotHistoryFactory builds each
        // instance from a NavigationController argument.
        val binder = builder.e(TT(object : TypeReference<LanraZoListProvider>() {}.superType), null)
        val creator = SpotHistoryFactory
        builder.a()
        binder.a(Factory(AnyToken,
            TT(object : TypeReference<NavigationController>() {}.superType),
            TT(object : TypeReference<LanraZoListProvider>() {}.superType),
            creator))
    }
}
