package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.RoadLinkedAdApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory

/**
 * Builds a RoadLinkedAdApi from the bound AppUrls and a base-URL-keyed lookup. The object holds no
 * per-call state, so one instance serves every call.
 */
object RoadLinkedAdApiProvider3 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> RoadLinkedAdApi {
    // Property references of the delegated "baseUrl" and "retrofit" locals
    val `$$delegatedProperties` = arrayOf(
        PropertyReferenceFactory.createProperty0(ApiModule::class.java, "baseUrl", "<v#44>", 1),
        PropertyReferenceFactory.createProperty0(ApiModule::class.java, "retrofit", "<v#45>", 1)
    )

    override fun invoke(p1: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): RoadLinkedAdApi {
        val kodein = p1.kodein
        val appUrlsType: org.kodein.di.TypeReference<AppUrls> = RoadLinkedAdAppUrlsType()
        val appUrlsInstance = ov.o_2.a(kodein, org.kodein.di.TT(appUrlsType.superType), null)
        val appUrls = appUrlsInstance.a(null)
        val retrofitKodein = p1.kodein
        // Read before the second lookup because it is wrapped in RoadLinkedAdBaseUrlArgument. The
        // cast throws ClassCastException if the value is not AppUrls.
        val baseUrl = (appUrls.value as AppUrls).baseUrl
        val retrofitInstance = ov.o_2.b(
            retrofitKodein,
            org.kodein.di.TT(RoadLinkedAdRetrofitArgType().superType),
            org.kodein.di.TT(RoadLinkedAdRetrofitType().superType),
            null,
            RoadLinkedAdBaseUrlArgument(baseUrl)
        )
        // Throws ClassCastException if the final result is not a RoadLinkedAdApi.
        return (retrofitInstance.a(null).value as retrofit2.Retrofit).create(RoadLinkedAdApi::class.java) as RoadLinkedAdApi
    }
}
