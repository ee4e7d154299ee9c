/*
 * Builds a TrafficRepository around one TrafficApi resolved from the container behind the binding
 * scope. The API type comes from a token's superType wrapped by TT, and DKodein.Instance resolves
 * it with a null tag. The TrafficApi binding must be registered before this runs.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein
import org.kodein.di.DKodeinAware
import com.sysazo.local.navitimedrive.infra.TrafficRepository
import com.sysazo.local.navitimedrive.infra.net.api.TrafficApi

object TrafficRepositoryProvider2 : (NoArgSimpleBindingKodein<*>) -> TrafficRepository {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): TrafficRepository {
        // The casts throw unless the scope is a DKodeinAware whose getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DKodeinAware
        val di = diProvider.dkodein
        val diInstanceProvider = di as DKodein
        // This token's superType serves as the type key for the TrafficApi lookup.
        val token = TrafficApiProvider3()
        val supertype = token.superType
        val binding: org.kodein.di.TypeToken<Any> = TT(supertype) as org.kodein.di.TypeToken<Any>
        val key: Any = org.kodein.di.UnitToken
        val enabled: Any? = null
        // The cast throws if the binding yields something other than a TrafficApi; a missing
        // binding throws inside Instance.
        val api = diInstanceProvider.Instance(binding, enabled) as TrafficApi
        return TrafficRepository(api)
    }
}
