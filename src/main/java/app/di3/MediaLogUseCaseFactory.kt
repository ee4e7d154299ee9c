package app.di3

import app.bindings.ProviderScope
import app.di2.KodeinTypes
import com.sysazo.local.navitimedrive.infra.MediaLogRepository
import com.sysazo.local.navitimedrive.usecase.MediaLogUseCase

object MediaLogUseCaseFactory : ((ProviderScope) -> MediaLogUseCase) {
    override fun invoke(scope: ProviderScope): MediaLogUseCase {
        // Untagged lookup. The binding must yield a MediaLogRepository, or the cast throws
        // ClassCastException.
        val repository = scope.diAware.provideInstance(KodeinTypes.typeToken(MediaLogRepositoryType().superType), null) as MediaLogRepository
        return MediaLogUseCase(repository)
    }
}
