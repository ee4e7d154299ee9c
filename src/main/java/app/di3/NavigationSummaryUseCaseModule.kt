package app.di3

import app.di2.asKodeinType
import app.scope.ProviderScope
import app.storage2.FileHelper
import com.sysazo.local.navitimedrive.infra.NavigationSummaryRepository
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase

object NavigationSummaryUseCaseModule : (ProviderScope) -> Any {
    override fun invoke(p: ProviderScope): Any {
        // Each call resolves both dependencies from the provider scope and passes them in order:
        // repository first, then file helper.
        return NavigationSummaryUseCase(
            p.diAware.provideInstance(NavigationSummaryRepository::class.java.asKodeinType(), null),
            p.diAware.provideInstance(FileHelper::class.java.asKodeinType(), null),
        )
    }
}
