package app.di3

import app.bindings.ProviderScope
import app.di2.KodeinTypes
import com.sysazo.local.navitimedrive.infra.CommonLogRepository
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase

object CommonLogUseCaseFactory : ((ProviderScope) -> CommonLogUseCase) {
    override fun invoke(scope: ProviderScope): CommonLogUseCase {
        // Untagged lookup. A binding that is not a CommonLogRepository fails this cast with
        // ClassCastException.
        val repository = scope.diAware.provideInstance(KodeinTypes.typeToken(CommonLogRepositoryType().superType), null) as CommonLogRepository
        return CommonLogUseCase(repository)
    }
}
