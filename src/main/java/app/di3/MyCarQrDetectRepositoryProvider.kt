/*
 * Produces a MyCarQrDetectRepository around the MyCarQrDetectApi taken untagged from the
 * container, for a binding whose function type returns Any.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.MyCarQrDetectRepository
import com.sysazo.local.navitimedrive.infra.net.api.MyCarQrDetectApi
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object MyCarQrDetectRepositoryProvider : (NoArgSimpleBindingKodein<*>) -> Any by {
    val api = it.dkodein
        .Instance(TT(object : TypeReference<MyCarQrDetectApi>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as MyCarQrDetectApi
    MyCarQrDetectRepository(api)
}
