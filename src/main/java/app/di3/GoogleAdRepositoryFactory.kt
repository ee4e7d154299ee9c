package app.di3

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.TT
import app.pref.GoogleAdPref
import com.sysazo.local.navitimedrive.infra.GoogleAdRepository

object GoogleAdRepositoryFactory : ((NoArgSimpleBindingKodein<*>) -> GoogleAdRepository) {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): GoogleAdRepository {
        // Whatever is bound under GoogleAdClientType must be a GoogleAdPref, or the cast
        // fails.
        val client = scope.dkodein.Instance(TT(GoogleAdClientType().superType) as org.kodein.di.TypeToken<Any>, null) as GoogleAdPref
        return GoogleAdRepository(client)
    }
}
