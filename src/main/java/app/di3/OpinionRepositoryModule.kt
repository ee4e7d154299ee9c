package app.di3

import app.di2.asKodeinType
import app.scope.SingletonScope
import com.sysazo.local.navitimedrive.infra.OpinionRepository
import com.sysazo.local.navitimedrive.infra.net.api.OpinionApi

object OpinionRepositoryModule : (SingletonScope) -> Any {
    /**
     * Resolves the OpinionApi binding through the scope and wraps it in a repository.
     */
    override fun invoke(p1: SingletonScope): Any {
        return OpinionRepository(
            p1.diAware.provideInstance(OpinionApi::class.java.asKodeinType(), null),
        )
    }
}
