/*
 * Stateless creator that resolves a RoadLinkedAdApi from the scope's direct Kodein by the
 * RoadLinkedAdApiProvider2 token. It wraps that API in a new RoadLinkedAdRepository, and a
 * mismatched result throws ClassCastException.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.RoadLinkedAdRepository
import com.sysazo.local.navitimedrive.infra.net.api.RoadLinkedAdApi

object RoadLinkedAdRepositoryProvider : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        return RoadLinkedAdRepository(
            api = receiver.dkodein.Instance(
                org.kodein.di.TT(RoadLinkedAdApiProvider2().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as RoadLinkedAdApi
        )
    }
}
