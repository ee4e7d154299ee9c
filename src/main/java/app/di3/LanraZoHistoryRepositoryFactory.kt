package app.di3

import app.bindings.SingletonScope
import app.di2.KodeinTypes
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.infra.net.api.LanraZoHistoryApi

object LanraZoHistoryRepositoryFactory : ((SingletonScope) -> LanraZoHistoryRepository) {
    override fun invoke(scope: SingletonScope): LanraZoHistoryRepository {
        // Untagged lookup. The binding must yield a LanraZoHistoryApi, or the cast throws
        // ClassCastException.
        val api = scope.diAware.provideInstance(KodeinTypes.typeToken(LanraZoHistoryApiType().superType), null) as LanraZoHistoryApi
        return LanraZoHistoryRepository(api)
    }
}
