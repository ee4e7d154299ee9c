package app.di3

import app.bindings.SingletonScope
import app.di2.Binding
import app.di2.DiInstanceProvider
import app.di2.DiProvider
import app.di2.KodeinTypes
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.infra.net.DetourRouteAdRepository
import com.sysazo.local.navitimedrive.infra.net.api.LogApi

/**
 * Builds a DetourRouteAdRepository from a MapStateController and a LogApi, both resolved from the
 * scope's container in that order.
 */
object DetourRouteAdRepositoryProvider2 : (SingletonScope) -> DetourRouteAdRepository {
    override fun invoke(scope: SingletonScope): DetourRouteAdRepository {
        // The scope must be a DiProvider, and its first getDiAware() result must also be a
        // DiInstanceProvider.
        val diProvider = scope as DiProvider
        val di = diProvider.getDiAware()
        val diInstanceProvider = di as DiInstanceProvider
        val token = MapStateControllerToken()
        val supertype = token.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val enabled: Any? = null
        // Each lookup passes a null argument and casts its result, so a binding of another type
        // throws ClassCastException.
        val obj = diInstanceProvider.provideInstance(binding, enabled)
        val mapStateController = obj as MapStateController
        val diInstanceProvider2 = diProvider.getDiAware()
        val token2 = LogApiProvider3()
        val supertype2 = token2.getSuperType()
        val binding2: Binding = KodeinTypes.bindingSpec(supertype2)
        val enabled2: Any? = null
        val obj2 = diInstanceProvider2.provideInstance(binding2, enabled2)
        val api = obj2 as LogApi
        return DetourRouteAdRepository(mapStateController, api)
    }
}
