/*
 * Binding function creating a ShadeParkingMapRepository from a ContextHolderFive resolved untagged
 * from the direct container; the result is typed as Any.
 */
package app.di3

import org.kodein.di.TT
import app.pref.ContextHolderFive
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.ShadeParkingMapRepository

object ShadeParkingMapRepositoryModule : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): Any {
        return ShadeParkingMapRepository(
            p1.dkodein.Instance(TT(ContextHolderFive::class.java), null),
        )
    }
}
