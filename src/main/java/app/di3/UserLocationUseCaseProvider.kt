/*
 * Provider creator that resolves the UserLocationRepository bound under the holder's super type
 * and returns a new UserLocationUseCase around it. An absent binding, or one of another type,
 * makes the lookup or the cast throw.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.infra.UserLocationRepository
import com.sysazo.local.navitimedrive.usecase.UserLocationUseCase
import org.kodein.di.TT

object UserLocationUseCaseProvider : Function1<NoArgBindingKodein<*>, UserLocationUseCase> {
    override fun invoke(e: NoArgBindingKodein<*>): UserLocationUseCase {
        val diAware = e.dkodein
        val aware = diAware.Instance(TT(UserLocationRepositoryType().superType) as org.kodein.di.TypeToken<Any>, null) as UserLocationRepository
        return UserLocationUseCase(aware)
    }
}
