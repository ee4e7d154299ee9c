package app.di3

import com.sysazo.local.navitimedrive.infra.LicenseAppRepository
import com.sysazo.local.navitimedrive.usecase.LicenseAppUseCase
import app.di2.g0_2
import app.di2.l0_2
import rv.p_2

/**
 * Each invoke creates a new LicenseAppUseCase. If the repository binding is missing or of another
 * type, the cast throws.
 */
internal object LicenseAppUseCaseProvider2 : (p_2) -> LicenseAppUseCase {
    override fun invoke(scope: p_2): LicenseAppUseCase {
        // Resolves the instance bound to the type, without a tag
        val repository = scope.b().a(l0_2.a(object : g0_2<LicenseAppRepository>() {}.superType), null) as LicenseAppRepository
        return LicenseAppUseCase(
            repository = repository
        )
    }
}
