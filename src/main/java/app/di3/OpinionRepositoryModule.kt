/*
 * Binding function creating an OpinionRepository around the OpinionApi resolved untagged from the
 * direct container; the result is returned typed as Any.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.OpinionRepository
import com.sysazo.local.navitimedrive.infra.net.api.OpinionApi

object OpinionRepositoryModule : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): Any {
        return OpinionRepository(
            p1.dkodein.Instance(TT(OpinionApi::class.java), null),
        )
    }
}
