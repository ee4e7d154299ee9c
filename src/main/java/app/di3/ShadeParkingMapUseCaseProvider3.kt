/*
 * Builds a ShadeParkingMapUseCase for a Kodein no-argument binding: the untagged
 * ShadeParkingMapRepository is resolved from the scope's direct container and passed as
 * repository.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.ShadeParkingMapRepository
import com.sysazo.local.navitimedrive.usecase.ShadeParkingMapUseCase
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object ShadeParkingMapUseCaseProvider3 : (NoArgBindingKodein<*>) -> ShadeParkingMapUseCase {
    override fun invoke(scope: NoArgBindingKodein<*>): ShadeParkingMapUseCase {
        // Resolves the instance bound to the type, without a tag
        val repository = scope.dkodein.Instance(TT(object : TypeReference<ShadeParkingMapRepository>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as ShadeParkingMapRepository
        // One new use case is built per call, and the cast above throws if the resolved value is
        // not a ShadeParkingMapRepository.
        return ShadeParkingMapUseCase(
            repository = repository
        )
    }
}
