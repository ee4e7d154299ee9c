/*
 * Builds an EventTrafficRepository around the EventTrafficApi fetched from the container each time
 * this provider runs.
 */
package app.di3

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.TT
import com.sysazo.local.navitimedrive.infra.EventTrafficRepository
import com.sysazo.local.navitimedrive.infra.net.api.EventTrafficApi

object EventTrafficRepositoryFactory : ((NoArgSimpleBindingKodein<*>) -> EventTrafficRepository) {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): EventTrafficRepository {
        // Untagged, eager lookup; a binding that isn't an EventTrafficApi makes this cast throw.
        val api = scope.dkodein.Instance(TT(EventTrafficApiType().superType) as org.kodein.di.TypeToken<Any>, null) as EventTrafficApi
        return EventTrafficRepository(api)
    }
}
