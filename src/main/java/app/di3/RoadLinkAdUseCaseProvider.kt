/*
 * Provider creator that fetches the RoadLinkedAdRepository keyed by its holder's super type and
 * passes it to a new RoadLinkAdUseCase. Resolution fails, or the cast throws, when that binding is
 * absent or mistyped.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.infra.RoadLinkedAdRepository
import com.sysazo.local.navitimedrive.usecase.RoadLinkAdUseCase
import org.kodein.di.TT

object RoadLinkAdUseCaseProvider : Function1<NoArgBindingKodein<*>, RoadLinkAdUseCase> {
    override fun invoke(e: NoArgBindingKodein<*>): RoadLinkAdUseCase {
        val diAware = e.dkodein
        val aware = diAware.Instance(TT(RoadLinkedAdRepositoryType().superType) as org.kodein.di.TypeToken<Any>, null) as RoadLinkedAdRepository
        return RoadLinkAdUseCase(aware)
    }
}
