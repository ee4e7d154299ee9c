package app.di3

import app.di2.KodeinTypes
import bindings.ProviderScope
import com.sysazo.local.navitimedrive.infra.ApplicationInformationRepository
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase

/**
 * Provider-scoped, so each request builds a new use case around the
 * ApplicationInformationRepository resolved from the container.
 */
object ApplicationInformationUseCaseProvider2 : (ProviderScope) -> ApplicationInformationUseCase {
    override fun invoke(sc: ProviderScope): ApplicationInformationUseCase =
        ApplicationInformationUseCase(sc.getDiAware().provideInstance(KodeinTypes.typeToken(ApplicationInformationRepositoryProvider22().superType), null) as ApplicationInformationRepository)
}
