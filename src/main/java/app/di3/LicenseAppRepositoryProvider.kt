package app.di3

import com.sysazo.local.navitimedrive.infra.LicenseAppRepository
import com.sysazo.local.navitimedrive.infra.net.api.LicenseAppMemberApi
import injection.TypeCapture
import injection.TypeKeys
import bindings.SingletonScope

object LicenseAppRepositoryProvider : (SingletonScope) -> Any? by {
    /**
     * Resolves LicenseAppMemberApi without a tag; the cast throws if the binding yields a
     * different type.
     */
    val api = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<LicenseAppMemberApi>() {}.superType), null) as LicenseAppMemberApi
    LicenseAppRepository(api)
}
