/*
 * Stateless creator that resolves an IntersectionApi from the scope's direct Kodein by the
 * IntersectionApiProvider3 token. It wraps that API in a new IntersectionRepository, and a result
 * of another type throws ClassCastException.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.IntersectionRepository
import com.sysazo.local.navitimedrive.infra.net.api.IntersectionApi

object IntersectionRepositoryProvider2 : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        return IntersectionRepository(
            intersectionApi = receiver.dkodein.Instance(
                org.kodein.di.TT(IntersectionApiProvider3().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as IntersectionApi
        )
    }
}
