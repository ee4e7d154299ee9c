package app.di3

import binding.ProviderScope
import com.sysazo.local.navitimedrive.infra.RoadLinkedAdRepository
import com.sysazo.local.navitimedrive.usecase.RoadLinkAdUseCase
import app.di2.TypeTokens

/**
 * Each call builds a new RoadLinkAdUseCase around the repository resolved from the direct
 * container.
 */
object RoadLinkAdUseCaseProvider : Function1<ProviderScope, RoadLinkAdUseCase> {
    override fun invoke(e: ProviderScope): RoadLinkAdUseCase {
        val diAware = e.direct()
        val aware = diAware.instance(TypeTokens.typeToken(RoadLinkedAdRepositoryType().superType), null) as RoadLinkedAdRepository
        return RoadLinkAdUseCase(aware)
    }
}
