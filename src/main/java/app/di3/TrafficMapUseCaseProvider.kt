/*
 * Kodein binding function that builds a TrafficMapUseCase. It resolves TrafficMapRepository from
 * the scope's direct Kodein and passes it to the use case, so that repository must already be
 * bound in the same container.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.TrafficMapRepository
import com.sysazo.local.navitimedrive.usecase.TrafficMapUseCase

object TrafficMapUseCaseProvider : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> TrafficMapUseCase {
    override fun invoke(scope: org.kodein.di.bindings.NoArgBindingKodein<*>): TrafficMapUseCase {
        val directKodein = scope.dkodein
        val trafficMapRepositoryType: org.kodein.di.TypeReference<TrafficMapRepository> = TrafficMapRepositoryType()
        // The lookup has no tag, so it matches only the untagged TrafficMapRepository binding.
        val trafficMapRepository = directKodein.Instance(org.kodein.di.TT(trafficMapRepositoryType.superType) as org.kodein.di.TypeToken<Any>, null) as TrafficMapRepository
        return TrafficMapUseCase(trafficMapRepository)
    }
}
