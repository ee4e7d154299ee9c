/*
 * Builds a StartupRepository around one StartupApi resolved from the container behind the binding
 * scope. The API type comes from a token's superType wrapped by TT, and DKodein.Instance resolves
 * it with a null tag. The StartupApi binding must be registered before this runs.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein
import org.kodein.di.DKodeinAware
import com.sysazo.local.navitimedrive.infra.StartupRepository
import com.sysazo.local.navitimedrive.infra.net.api.StartupApi

object StartupRepositoryProvider2 : (NoArgSimpleBindingKodein<*>) -> StartupRepository {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): StartupRepository {
        // The casts throw unless the scope is a DKodeinAware whose getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DKodeinAware
        val di = diProvider.dkodein
        val diInstanceProvider = di as DKodein
        // This token's superType serves as the type key for the StartupApi lookup.
        val token = StartupApiProvider2()
        val supertype = token.superType
        val binding: org.kodein.di.TypeToken<Any> = TT(supertype) as org.kodein.di.TypeToken<Any>
        val key: Any = org.kodein.di.UnitToken
        val enabled: Any? = null
        // The cast throws if the binding yields something other than a StartupApi; a missing
        // binding throws inside Instance.
        val api = diInstanceProvider.Instance(binding, enabled) as StartupApi
        return StartupRepository(api)
    }
}
