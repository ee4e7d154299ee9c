/*
 * Provider creator that looks up the EventTrafficRepository bound under the holder's super type
 * and wraps it in a new EventTrafficUseCase. A missing binding or a bound object of another type
 * makes the lookup or the cast throw.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.infra.EventTrafficRepository
import com.sysazo.local.navitimedrive.usecase.EventTrafficUseCase
import org.kodein.di.TT

object EventTrafficUseCaseProvider : Function1<NoArgBindingKodein<*>, EventTrafficUseCase> {
    override fun invoke(e: NoArgBindingKodein<*>): EventTrafficUseCase {
        val diAware = e.dkodein
        val aware = diAware.Instance(TT(EventTrafficRepositoryType().superType) as org.kodein.di.TypeToken<Any>, null) as EventTrafficRepository
        return EventTrafficUseCase(aware)
    }
}
