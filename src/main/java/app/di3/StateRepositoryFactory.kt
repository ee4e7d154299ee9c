package app.di3

import app.bindings.SingletonScope
import app.di2.KodeinTypes
import app.pref.LanraZoSortPrefs
import com.sysazo.local.navitimedrive.infra.StateRepository

object StateRepositoryFactory : ((SingletonScope) -> StateRepository) {
    override fun invoke(scope: SingletonScope): StateRepository {
        // The StateStoreType binding must yield a LanraZoSortPrefs, or this cast throws.
        val prefs = scope.diAware.provideInstance(KodeinTypes.typeToken(StateStoreType().superType), null) as LanraZoSortPrefs
        return StateRepository(prefs)
    }
}
