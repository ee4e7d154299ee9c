package app.di3

import binding.ProviderScope
import com.sysazo.local.navitimedrive.infra.EventTrafficRepository
import com.sysazo.local.navitimedrive.usecase.EventTrafficUseCase
import app.di2.TypeTokens

/**
 * Each call builds a new EventTrafficUseCase. The cast throws if the bound repository has another
 * type.
 */
object EventTrafficUseCaseProvider : Function1<ProviderScope, EventTrafficUseCase> {
    override fun invoke(e: ProviderScope): EventTrafficUseCase {
        val diAware = e.direct()
        val aware = diAware.instance(TypeTokens.typeToken(EventTrafficRepositoryType().superType), null) as EventTrafficRepository
        return EventTrafficUseCase(aware)
    }
}
