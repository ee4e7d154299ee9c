/*
 * Builds a StateRepository around the LanraZoSortPrefs the container holds under StateStoreType,
 * resolved eagerly on each call of this provider.
 */
package app.di3

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.TT
import app.pref.LanraZoSortPrefs
import com.sysazo.local.navitimedrive.infra.StateRepository

object StateRepositoryFactory : ((NoArgSimpleBindingKodein<*>) -> StateRepository) {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): StateRepository {
        // The StateStoreType binding must yield a LanraZoSortPrefs, or this cast throws.
        val prefs = scope.dkodein.Instance(TT(StateStoreType().superType) as org.kodein.di.TypeToken<Any>, null) as LanraZoSortPrefs
        // Each call builds a new repository; whether it is shared depends on the scope of the
        // binding using this provider.
        return StateRepository(prefs)
    }
}
