/*
 * Builds a GoogleAdUseCase from the GoogleAdRepository resolved immediately through sc.dkodein. A
 * binding of another type makes the cast throw.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.infra.GoogleAdRepository
import com.sysazo.local.navitimedrive.usecase.GoogleAdUseCase

object GoogleAdUseCaseProvider2 : (NoArgBindingKodein<*>) -> GoogleAdUseCase {
    override fun invoke(sc: NoArgBindingKodein<*>): GoogleAdUseCase =
        GoogleAdUseCase(sc.dkodein.Instance(TT(GoogleAdRepositoryProvider3().superType) as org.kodein.di.TypeToken<Any>, null) as GoogleAdRepository)
}
