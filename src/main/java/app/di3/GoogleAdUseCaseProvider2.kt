package app.di3

import app.di2.KodeinTypes
import bindings.ProviderScope
import com.sysazo.local.navitimedrive.infra.GoogleAdRepository
import com.sysazo.local.navitimedrive.usecase.GoogleAdUseCase

/**
 * Provider-scoped, so each request builds a new GoogleAdUseCase around the GoogleAdRepository
 * resolved from the container.
 */
object GoogleAdUseCaseProvider2 : (ProviderScope) -> GoogleAdUseCase {
    override fun invoke(sc: ProviderScope): GoogleAdUseCase =
        GoogleAdUseCase(sc.getDiAware().provideInstance(KodeinTypes.typeToken(GoogleAdRepositoryProvider3().superType), null) as GoogleAdRepository)
}
