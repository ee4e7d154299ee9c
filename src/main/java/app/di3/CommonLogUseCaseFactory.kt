/*
 * Creates a CommonLogUseCase wrapping the CommonLogRepository resolved eagerly from the container
 * under an untagged key.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.TT
import com.sysazo.local.navitimedrive.infra.CommonLogRepository
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase

object CommonLogUseCaseFactory : ((NoArgBindingKodein<*>) -> CommonLogUseCase) {
    override fun invoke(scope: NoArgBindingKodein<*>): CommonLogUseCase {
        // The cast fails unless the bound object is a CommonLogRepository.
        val repository = scope.dkodein.Instance(TT(CommonLogRepositoryType().superType) as org.kodein.di.TypeToken<Any>, null) as CommonLogRepository
        return CommonLogUseCase(repository)
    }
}
