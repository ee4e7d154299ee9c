package app.di3

import app.di2.asKodeinType
import app.pref.ContextHolderFive
import app.scope.SingletonScope
import com.sysazo.local.navitimedrive.infra.ShadeParkingMapRepository

object ShadeParkingMapRepositoryModule : (SingletonScope) -> Any {
    override fun invoke(p1: SingletonScope): Any {
        // Resolves ContextHolderFive from the scope as the repository's only dependency.
        return ShadeParkingMapRepository(
            p1.diAware.provideInstance(ContextHolderFive::class.java.asKodeinType(), null),
        )
    }
}
