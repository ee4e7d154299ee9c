/*
 * Builds a DetourRouteAdRepository from two dependencies resolved through the binding scope: a
 * MapStateController and a LogApi. Each lookup wraps a token object's superType in a TypeToken
 * with TT, then asks DKodein.Instance for that type with a null tag and casts the result. Both
 * bindings must be registered before this runs: a missing binding fails at its lookup, and a
 * binding of another type fails at its cast.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein
import org.kodein.di.DKodeinAware
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.infra.net.DetourRouteAdRepository
import com.sysazo.local.navitimedrive.infra.net.api.LogApi

object DetourRouteAdRepositoryProvider2 : (NoArgSimpleBindingKodein<*>) -> DetourRouteAdRepository {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): DetourRouteAdRepository {
        // The scope must be a DKodeinAware, and its first getDiAware() result must also be a
        // DiInstanceProvider.
        val diProvider = scope as DKodeinAware
        val di = diProvider.dkodein
        val diInstanceProvider = di as DKodein
        val token = MapStateControllerToken()
        val supertype = token.superType
        val binding: org.kodein.di.TypeToken<Any> = TT(supertype) as org.kodein.di.TypeToken<Any>
        val key: Any = org.kodein.di.UnitToken
        val enabled: Any? = null
        // Resolved first, so if this lookup or cast fails, the LogApi lookup is never reached.
        val mapStateController = diInstanceProvider.Instance(binding, enabled) as MapStateController
        // dkodein is read from the same DKodeinAware scope again rather than reusing di; both
        // reads serve the same container.
        val diInstanceProvider2 = diProvider.dkodein
        val token2 = LogApiProvider3()
        val supertype2 = token2.superType
        val binding2: org.kodein.di.TypeToken<Any> = TT(supertype2) as org.kodein.di.TypeToken<Any>
        val enabled2: Any? = null
        val api = diInstanceProvider2.Instance(binding2, enabled2) as LogApi
        // The arguments go in lookup order, the controller first and then the log API.
        return DetourRouteAdRepository(mapStateController, api)
    }
}
