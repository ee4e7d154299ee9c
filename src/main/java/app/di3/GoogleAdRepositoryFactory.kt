package app.di3

import app.bindings.SingletonScope
import app.di2.KodeinTypes
import app.pref.GoogleAdDataStore
import com.sysazo.local.navitimedrive.infra.GoogleAdRepository

object GoogleAdRepositoryFactory : ((SingletonScope) -> GoogleAdRepository) {
    override fun invoke(scope: SingletonScope): GoogleAdRepository {
        // Whatever is bound under GoogleAdClientType must be a GoogleAdDataStore, or the cast
        // fails.
        val client = scope.diAware.provideInstance(KodeinTypes.typeToken(GoogleAdClientType().superType), null) as GoogleAdDataStore
        return GoogleAdRepository(client)
    }
}
