/*
 * Stateless creator that resolves a SpotApi eagerly from the scope's direct Kodein by the
 * SpotApiProvider token. It wraps that API in a new SpotRepository, and a mismatched result throws
 * ClassCastException.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.SpotRepository
import com.sysazo.local.navitimedrive.infra.net.api.SpotApi

object SpotRepositoryProvider2 : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        return SpotRepository(
            spotApi = receiver.dkodein.Instance(
                org.kodein.di.TT(SpotApiProvider().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as SpotApi
        )
    }
}
