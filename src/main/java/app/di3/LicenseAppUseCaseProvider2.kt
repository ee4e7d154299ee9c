/*
 * Builds a LicenseAppUseCase for a Kodein no-argument binding: the untagged LicenseAppRepository
 * is looked up in the scope's direct container and passed as the repository argument.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.LicenseAppRepository
import com.sysazo.local.navitimedrive.usecase.LicenseAppUseCase
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object LicenseAppUseCaseProvider2 : (NoArgBindingKodein<*>) -> LicenseAppUseCase {
    /**
     * The anonymous TypeReference subclass keeps the full type at runtime, so the lookup key
     * matches the declared binding type.
     */
    override fun invoke(scope: NoArgBindingKodein<*>): LicenseAppUseCase {
        // Resolves the instance bound to the type, without a tag
        val repository = scope.dkodein.Instance(TT(object : TypeReference<LicenseAppRepository>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as LicenseAppRepository
        return LicenseAppUseCase(
            repository = repository
        )
    }
}
