package app.di3

import app.di2.asKodeinType
import app.scope.ProviderScope
import com.sysazo.local.navitimedrive.infra.LogRepository
import com.sysazo.local.navitimedrive.usecase.LogUseCase

object LogUseCaseModule : (ProviderScope) -> Any {
    override fun invoke(p1: ProviderScope): Any {
        // Resolves LogRepository from the provider scope on each call as the only dependency.
        return LogUseCase(
            p1.diAware.provideInstance(LogRepository::class.java.asKodeinType(), null),
        )
    }
}
