package di.history

import app.navigation2.NavigationController
import app.lanrazo.LanraZoListProvider
import org.kodein.di.Kodein
import app.di2.e0_2
import app.di2.g0_2
import app.di2.l0_2
import rv.h_2

object DriveRecordModule : (Kodein.b_2) -> Unit {

    override fun invoke(builder: Kodein.b_2) {
        // The binding is keyed by the LanraZoListProvider type, and SpotHistoryFactory builds each
        // instance from a NavigationController argument.
        val binder = builder.e(l0_2.a(object : g0_2<LanraZoListProvider>() {}.superType), null)
        val creator = SpotHistoryFactory
        builder.a()
        binder.a(h_2(e0_2.b,
            l0_2.a(object : g0_2<NavigationController>() {}.superType),
            l0_2.a(object : g0_2<LanraZoListProvider>() {}.superType),
            creator))
    }
}
