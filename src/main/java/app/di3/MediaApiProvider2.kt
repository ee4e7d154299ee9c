package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.MediaApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import org.kodein.di.Kodein

object MediaApiProvider2 : (rv.r_2) -> MediaApi {

    // References for the "baseUrl" and "retrofit" values resolved in invoke
    val delegates = arrayOf(
        PropertyReferenceFactory.createProperty0(APIModules::class.java, "baseUrl", "<v#34>", 1),
        PropertyReferenceFactory.createProperty0(APIModules::class.java, "retrofit", "<v#35>", 1)
    )

    override fun invoke(r: rv.r_2): MediaApi {
        val kodein: Kodein = r.kodein
        val appUrlsProperty = ov.o_2.a(kodein, ov.l0_2.a(AppUrlsSource().superType), null)
        val appUrls = appUrlsProperty.a(null)
        val kodein1: Kodein = r.kodein
        // Uses touchSiteBaseUrl, not baseUrl like the other API providers. It must be read before
        // the lookup below, which receives it.
        val touchSiteBaseUrl = (appUrls.value as AppUrls).touchSiteBaseUrl
        val retrofitProperty = ov.o_2.b(
            kodein1,
            ov.l0_2.a(RouteStringProvider().superType),
            ov.l0_2.a(MediaClientTypeReference().superType),
            null,
            ObjectValueProvider(touchSiteBaseUrl))
        // The cast throws ClassCastException if the resolved value is not a vv.z_2.
        return (retrofitProperty.a(null).value as vv.z_2).b(MediaApi::class.java)
    }
}
