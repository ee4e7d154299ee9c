package app.di3

import app.di2.asKodeinType
import app.scope.ProviderScope
import com.sysazo.local.navitimedrive.infra.RouteRepository
import com.sysazo.local.navitimedrive.usecase.RouteUseCase

object RouteUseCaseModule : (ProviderScope) -> Any {
    /**
     * Resolves RouteRepository from the provider scope on each call and wraps it in a use case.
     */
    override fun invoke(p1: ProviderScope): Any {
        return RouteUseCase(
            p1.diAware.provideInstance(RouteRepository::class.java.asKodeinType(), null),
        )
    }
}
