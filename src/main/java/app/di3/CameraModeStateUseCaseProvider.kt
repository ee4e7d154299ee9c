/*
 * Builds a CameraModeStateUseCase for a Kodein binding by fetching its repository straight from
 * the container each time invoke runs.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.CameraModeStateRepository
import com.sysazo.local.navitimedrive.usecase.CameraModeStateUseCase

object CameraModeStateUseCaseProvider : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> CameraModeStateUseCase {
    override fun invoke(r: org.kodein.di.bindings.NoArgBindingKodein<*>): CameraModeStateUseCase {
        // The lookup uses no tag (null). It throws ClassCastException when the bound value is not
        // a CameraModeStateRepository.
        return CameraModeStateUseCase(r.dkodein.Instance(org.kodein.di.TT(CameraModeStateRepositoryProvider2().superType) as org.kodein.di.TypeToken<Any>, null) as CameraModeStateRepository)
    }
}
