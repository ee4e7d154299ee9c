/*
 * Wraps the container's untagged LicenseAppMemberApi in a LicenseAppRepository; the lambda's
 * declared result is Any, so the repository type is not carried by this function's signature.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.LicenseAppRepository
import com.sysazo.local.navitimedrive.infra.net.api.LicenseAppMemberApi
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object LicenseAppRepositoryProvider : (NoArgSimpleBindingKodein<*>) -> Any by {
    val api = it.dkodein
        .Instance(TT(object : TypeReference<LicenseAppMemberApi>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as LicenseAppMemberApi
    LicenseAppRepository(api)
}
