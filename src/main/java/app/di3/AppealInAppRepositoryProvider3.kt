/*
 * Builds an AppealInAppRepository by resolving the AppealInAppApi binding right away through
 * sc.dkodein and passing it to the constructor, so each call uses whatever that binding returns.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.AppealInAppRepository
import com.sysazo.local.navitimedrive.infra.net.api.AppealInAppApi

object AppealInAppRepositoryProvider3 : (NoArgSimpleBindingKodein<*>) -> AppealInAppRepository {
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): AppealInAppRepository =
        AppealInAppRepository(sc.dkodein.Instance(TT(AppealInAppApiProvider2().superType) as org.kodein.di.TypeToken<Any>, null) as AppealInAppApi)
}
