package app.di3

import com.sysazo.local.navitimedrive.infra.StationRepository
import com.sysazo.local.navitimedrive.infra.net.api.StationApi

object StationRepositoryProvider : (rv.r_2) -> StationRepository {
    override fun invoke(r: rv.r_2): StationRepository {
        // Throws ClassCastException unless the binding is a StationApi.
        return StationRepository(r.b().a(ov.l0_2.a(StationApiProvider().superType), null) as StationApi)
    }
}
