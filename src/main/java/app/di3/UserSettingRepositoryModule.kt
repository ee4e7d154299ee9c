package app.di3

import app.di2.asKodeinType
import app.pref.ContextHolderNine
import app.scope.SingletonScope
import com.sysazo.local.navitimedrive.infra.UserSettingRepository

object UserSettingRepositoryModule : (SingletonScope) -> Any {
    override fun invoke(p1: SingletonScope): Any {
        // Resolves ContextHolderNine from the scope and passes it as the repository's only
        // dependency.
        return UserSettingRepository(
            p1.diAware.provideInstance(ContextHolderNine::class.java.asKodeinType(), null),
        )
    }
}
