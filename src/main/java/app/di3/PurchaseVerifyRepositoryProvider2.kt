package app.di3

import com.sysazo.local.navitimedrive.infra.PurchaseVerifyRepository
import com.sysazo.local.navitimedrive.infra.net.api.PurchaseVerifyApi

object PurchaseVerifyRepositoryProvider2 : (rv.r_2) -> PurchaseVerifyRepository {
    override fun invoke(r: rv.r_2): PurchaseVerifyRepository {
        // Throws ClassCastException unless the binding is a PurchaseVerifyApi.
        val api = r.b().a(
            ov.l0_2.a(PurchaseVerifyApiProvider2().superType), null) as PurchaseVerifyApi
        return PurchaseVerifyRepository(api)
    }
}
