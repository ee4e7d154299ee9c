/*
 * Creates a RoadTypeUseCase from the RoadTypeRepository resolved eagerly, untagged, from the
 * container.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.TT
import com.sysazo.local.navitimedrive.infra.RoadTypeRepository
import com.sysazo.local.navitimedrive.usecase.RoadTypeUseCase

object RoadTypeUseCaseFactory : ((NoArgBindingKodein<*>) -> RoadTypeUseCase) {
    override fun invoke(scope: NoArgBindingKodein<*>): RoadTypeUseCase {
        // The cast throws unless the bound object is a RoadTypeRepository.
        val repository = scope.dkodein.Instance(TT(RoadTypeRepositoryType().superType) as org.kodein.di.TypeToken<Any>, null) as RoadTypeRepository
        return RoadTypeUseCase(repository)
    }
}
