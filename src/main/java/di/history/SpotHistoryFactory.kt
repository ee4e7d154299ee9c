package di.history

import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.infra.StateRepository
import app.navigation2.NavigationController
import app.lanrazo.LanraZoListProvider
import app.di2.g0_2
import app.di2.l0_2

object SpotHistoryFactory : (rv.c_2, NavigationController) -> LanraZoListProvider {

    override fun invoke(factory: rv.c_2, mapApi: NavigationController): LanraZoListProvider {
        // Both lookups pass null as the second argument. If the container returns another type,
        // the cast throws ClassCastException.
        val spotHistoryRepository = factory.b().a(
            l0_2.a(object : g0_2<LanraZoHistoryRepository>() {}.superType), null) as LanraZoHistoryRepository
        val stateRepository = factory.b().a(
            l0_2.a(object : g0_2<StateRepository>() {}.superType), null) as StateRepository
        return LanraZoListProvider(mapApi, spotHistoryRepository, stateRepository)
    }
}
