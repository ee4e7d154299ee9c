package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.PurchaseVerifyApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import org.kodein.di.Kodein

object PurchaseVerifyApiProvider3 : (rv.r_2) -> PurchaseVerifyApi {

    // References for the "baseUrl" and "retrofit" values resolved in invoke
    val delegates = arrayOf(
        PropertyReferenceFactory.createProperty0(APIModules::class.java, "baseUrl", "<v#24>", 1),
        PropertyReferenceFactory.createProperty0(APIModules::class.java, "retrofit", "<v#25>", 1)
    )

    override fun invoke(r: rv.r_2): PurchaseVerifyApi {
        val kodein: Kodein = r.kodein
        val appUrlsProperty = ov.o_2.a(kodein, ov.l0_2.a(AppUrlsLookup().superType), null)
        val appUrls = appUrlsProperty.a(null)
        val kodein1: Kodein = r.kodein
        // baseUrl must be read first, because the lookup below receives it through
        // ConstantSupplier2.
        val baseUrl = (appUrls.value as AppUrls).baseUrl
        // ConstantSupplier2 returns baseUrl exactly as captured here, including null.
        val retrofitProperty = ov.o_2.b(
            kodein1,
            ov.l0_2.a(StringProvider5().superType),
            ov.l0_2.a(PurchaseVerifyClientTypeReference().superType),
            null,
            ConstantSupplier2(baseUrl))
        // The cast throws ClassCastException if the resolved value is not a vv.z_2.
        return (retrofitProperty.a(null).value as vv.z_2).b(PurchaseVerifyApi::class.java)
    }
}
