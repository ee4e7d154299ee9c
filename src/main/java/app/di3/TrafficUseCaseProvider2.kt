package app.di3

import app.di2.KodeinTypes
import bindings.ProviderScope
import com.sysazo.local.navitimedrive.infra.TrafficRepository
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase

/**
 * Provider-scoped, so each request builds a new TrafficUseCase around the TrafficRepository
 * resolved from the container.
 */
object TrafficUseCaseProvider2 : (ProviderScope) -> TrafficUseCase {
    override fun invoke(sc: ProviderScope): TrafficUseCase =
        TrafficUseCase(sc.getDiAware().provideInstance(KodeinTypes.typeToken(TrafficRepositoryProvider3().superType), null) as TrafficRepository)
}
