package app.di3

import com.sysazo.local.navitimedrive.infra.GasPriceRepository
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase

object GasPriceUseCaseProvider2 : (rv.p_2) -> GasPriceUseCase {
    override fun invoke(scope: rv.p_2): GasPriceUseCase {
        val directKodein = scope.b()
        val gasPriceRepositoryType: ov.g0_2<GasPriceRepository> = GasPriceRepositoryType()
        // Throws ClassCastException if the bound value is not GasPriceRepository. Each call builds
        // a new use case.
        val gasPriceRepository = directKodein.a(ov.l0_2.a(gasPriceRepositoryType.superType), null) as GasPriceRepository
        return GasPriceUseCase(gasPriceRepository)
    }
}
