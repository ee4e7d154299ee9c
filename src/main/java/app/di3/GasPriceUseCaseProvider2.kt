/*
 * Kodein binding function that builds a GasPriceUseCase. It resolves GasPriceRepository from the
 * scope's direct Kodein and passes it in, so the repository binding must be present in the same
 * container.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.GasPriceRepository
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase

object GasPriceUseCaseProvider2 : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> GasPriceUseCase {
    override fun invoke(scope: org.kodein.di.bindings.NoArgBindingKodein<*>): GasPriceUseCase {
        val directKodein = scope.dkodein
        val gasPriceRepositoryType: org.kodein.di.TypeReference<GasPriceRepository> = GasPriceRepositoryType()
        // The lookup is untagged, so a tagged GasPriceRepository binding would not match here.
        val gasPriceRepository = directKodein.Instance(org.kodein.di.TT(gasPriceRepositoryType.superType) as org.kodein.di.TypeToken<Any>, null) as GasPriceRepository
        return GasPriceUseCase(gasPriceRepository)
    }
}
