package app.di3

import app.bindings.ProviderScope
import app.di2.KodeinTypes
import com.sysazo.local.navitimedrive.infra.SyviNexRepository
import com.sysazo.local.navitimedrive.usecase.SyviNexUseCase

object SyviNexUseCaseFactory : ((ProviderScope) -> SyviNexUseCase) {
    override fun invoke(scope: ProviderScope): SyviNexUseCase {
        // Untagged lookup. A binding that is not a SyviNexRepository fails this cast.
        val repository = scope.diAware.provideInstance(KodeinTypes.typeToken(SyviNexRepositoryType().superType), null) as SyviNexRepository
        return SyviNexUseCase(repository)
    }
}
