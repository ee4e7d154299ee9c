/*
 * Creates an ApplicationInformationUseCase around the ApplicationInformationRepository resolved
 * through sc.dkodein, looked up by the superType token of
 * ApplicationInformationRepositoryProvider22 with no tag and cast to the repository type.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.infra.ApplicationInformationRepository
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase

object ApplicationInformationUseCaseProvider2 : (NoArgBindingKodein<*>) -> ApplicationInformationUseCase {
    override fun invoke(sc: NoArgBindingKodein<*>): ApplicationInformationUseCase =
        ApplicationInformationUseCase(sc.dkodein.Instance(TT(ApplicationInformationRepositoryProvider22().superType) as org.kodein.di.TypeToken<Any>, null) as ApplicationInformationRepository)
}
