package app.di3

import com.sysazo.local.navitimedrive.infra.FareTableRepository
import com.sysazo.local.navitimedrive.infra.net.api.FareTableApi

object FareTableRepositoryProvider2 : (rv.r_2) -> FareTableRepository {
    override fun invoke(scope: rv.r_2): FareTableRepository {
        val directKodein = scope.b()
        val fareTableApiType: ov.g0_2<FareTableApi> = FareTableApiType()
        // Throws ClassCastException if the bound value is not FareTableApi. Each call builds a new
        // repository.
        val fareTableApi = directKodein.a(ov.l0_2.a(fareTableApiType.superType), null) as FareTableApi
        return FareTableRepository(fareTableApi)
    }
}
