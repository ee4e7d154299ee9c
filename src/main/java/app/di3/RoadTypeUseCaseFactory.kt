package app.di3

import app.bindings.ProviderScope
import app.di2.KodeinTypes
import com.sysazo.local.navitimedrive.infra.RoadTypeRepository
import com.sysazo.local.navitimedrive.usecase.RoadTypeUseCase

object RoadTypeUseCaseFactory : ((ProviderScope) -> RoadTypeUseCase) {
    override fun invoke(scope: ProviderScope): RoadTypeUseCase {
        // Untagged lookup. The bound instance must be a RoadTypeRepository, or the cast throws
        // ClassCastException.
        val repository = scope.diAware.provideInstance(KodeinTypes.typeToken(RoadTypeRepositoryType().superType), null) as RoadTypeRepository
        return RoadTypeUseCase(repository)
    }
}
