/*
 * Builds a PurchaseVerifyRepository around a PurchaseVerifyApi taken from the Kodein container.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.PurchaseVerifyRepository
import com.sysazo.local.navitimedrive.infra.net.api.PurchaseVerifyApi

object PurchaseVerifyRepositoryProvider2 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> PurchaseVerifyRepository {
    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): PurchaseVerifyRepository {
        // The API is resolved immediately with no tag. The cast throws if the binding for that
        // token holds something other than a PurchaseVerifyApi.
        val api = r.dkodein.Instance(
            org.kodein.di.TT(PurchaseVerifyApiProvider2().superType) as org.kodein.di.TypeToken<Any>, null) as PurchaseVerifyApi
        return PurchaseVerifyRepository(api)
    }
}
