package app.di3

import app.di2.asKodeinType
import app.scope.SingletonScope
import com.sysazo.local.navitimedrive.infra.NewsMaintenanceRepository
import com.sysazo.local.navitimedrive.infra.net.api.NewsMaintenanceApi

object NewsMaintenanceRepositoryModule : (SingletonScope) -> Any {
    /**
     * Resolves the NewsMaintenanceApi binding through the scope and wraps it in a new repository.
     */
    override fun invoke(p1: SingletonScope): Any {
        return NewsMaintenanceRepository(
            p1.diAware.provideInstance(NewsMaintenanceApi::class.java.asKodeinType(), null),
        )
    }
}
