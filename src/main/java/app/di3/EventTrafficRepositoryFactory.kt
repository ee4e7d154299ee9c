package app.di3

import app.bindings.SingletonScope
import app.di2.KodeinTypes
import com.sysazo.local.navitimedrive.infra.EventTrafficRepository
import com.sysazo.local.navitimedrive.infra.net.api.EventTrafficApi

object EventTrafficRepositoryFactory : ((SingletonScope) -> EventTrafficRepository) {
    override fun invoke(scope: SingletonScope): EventTrafficRepository {
        // Untagged lookup. The binding must yield an EventTrafficApi, or the cast throws
        // ClassCastException.
        val api = scope.diAware.provideInstance(KodeinTypes.typeToken(EventTrafficApiType().superType), null) as EventTrafficApi
        return EventTrafficRepository(api)
    }
}
