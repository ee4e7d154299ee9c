package app.di3

import com.sysazo.local.navitimedrive.infra.TrafficMapRepository
import com.sysazo.local.navitimedrive.usecase.TrafficMapUseCase

object TrafficMapUseCaseProvider : (rv.p_2) -> TrafficMapUseCase {
    override fun invoke(scope: rv.p_2): TrafficMapUseCase {
        val directKodein = scope.b()
        val trafficMapRepositoryType: ov.g0_2<TrafficMapRepository> = TrafficMapRepositoryType()
        // Throws ClassCastException if the bound value is not TrafficMapRepository. Each call
        // builds a new use case.
        val trafficMapRepository = directKodein.a(ov.l0_2.a(trafficMapRepositoryType.superType), null) as TrafficMapRepository
        return TrafficMapUseCase(trafficMapRepository)
    }
}
