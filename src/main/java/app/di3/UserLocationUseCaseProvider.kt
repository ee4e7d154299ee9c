package app.di3

import binding.ProviderScope
import com.sysazo.local.navitimedrive.infra.UserLocationRepository
import com.sysazo.local.navitimedrive.usecase.UserLocationUseCase
import app.di2.TypeTokens

/**
 * Each call builds a new UserLocationUseCase. The cast throws if the bound repository has another
 * type.
 */
object UserLocationUseCaseProvider : Function1<ProviderScope, UserLocationUseCase> {
    override fun invoke(e: ProviderScope): UserLocationUseCase {
        val diAware = e.direct()
        val aware = diAware.instance(TypeTokens.typeToken(UserLocationRepositoryType().superType), null) as UserLocationRepository
        return UserLocationUseCase(aware)
    }
}
