package app.di3

import app.di2.KodeinTypes
import bindings.SingletonScope
import com.sysazo.local.navitimedrive.infra.RouteRepository
import com.sysazo.local.navitimedrive.infra.net.api.RouteApi

/**
 * RouteApi is resolved from the container on each call, and a binding of the wrong type fails at
 * the cast.
 */
object RouteRepositoryProvider2 : (SingletonScope) -> RouteRepository {
    override fun invoke(sc: SingletonScope): RouteRepository =
        RouteRepository(sc.getDiAware().provideInstance(KodeinTypes.typeToken(RouteApiProvider3().superType), null) as RouteApi)
}
