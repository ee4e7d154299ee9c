package app.di3

import app.di2.KodeinTypes
import bindings.SingletonScope
import com.sysazo.local.navitimedrive.infra.net.AppealInAppRepository
import com.sysazo.local.navitimedrive.infra.net.api.AppealInAppApi

/**
 * AppealInAppApi is resolved from the container on each call, and the cast fails if the binding
 * yields another type.
 */
object AppealInAppRepositoryProvider3 : (SingletonScope) -> AppealInAppRepository {
    override fun invoke(sc: SingletonScope): AppealInAppRepository =
        AppealInAppRepository(sc.getDiAware().provideInstance(KodeinTypes.typeToken(AppealInAppApiProvider2().superType), null) as AppealInAppApi)
}
