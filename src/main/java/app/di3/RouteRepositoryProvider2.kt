/*
 * Creates a RouteRepository around the RouteApi resolved through sc.dkodein, keyed by
 * RouteApiProvider3's superType token. A binding of another type makes the cast throw.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.RouteRepository
import com.sysazo.local.navitimedrive.infra.net.api.RouteApi

object RouteRepositoryProvider2 : (NoArgSimpleBindingKodein<*>) -> RouteRepository {
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): RouteRepository =
        RouteRepository(sc.dkodein.Instance(TT(RouteApiProvider3().superType) as org.kodein.di.TypeToken<Any>, null) as RouteApi)
}
