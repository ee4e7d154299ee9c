package app.di3

import com.sysazo.local.navitimedrive.infra.CameraModeStateRepository
import com.sysazo.local.navitimedrive.usecase.CameraModeStateUseCase

object CameraModeStateUseCaseProvider : (rv.p_2) -> CameraModeStateUseCase {
    override fun invoke(r: rv.p_2): CameraModeStateUseCase {
        // Throws ClassCastException unless the binding is a CameraModeStateRepository.
        return CameraModeStateUseCase(r.b().a(ov.l0_2.a(CameraModeStateRepositoryProvider2().superType), null) as CameraModeStateRepository)
    }
}
