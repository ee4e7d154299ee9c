package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.MediaApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import org.kodein.di.Kodein

object MediaApiProvider2 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> MediaApi {

    // References for the "baseUrl" and "retrofit" values resolved in invoke
    val delegates = arrayOf(
        PropertyReferenceFactory.createProperty0(APIModules::class.java, "baseUrl", "<v#34>", 1),
        PropertyReferenceFactory.createProperty0(APIModules::class.java, "retrofit", "<v#35>", 1)
    )

    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): MediaApi {
        val kodein: Kodein = r.kodein
        val appUrlsProperty = ov.o_2.a(kodein, org.kodein.di.TT(AppUrlsSource().superType), null)
        val appUrls = appUrlsProperty.a(null)
        val kodein1: Kodein = r.kodein
        // Uses touchSiteBaseUrl, not baseUrl like the other API providers. It must be read before
        // the lookup below, which receives it.
        val touchSiteBaseUrl = (appUrls.value as AppUrls).touchSiteBaseUrl
        val retrofitProperty = ov.o_2.b(
            kodein1,
            org.kodein.di.TT(RouteStringProvider().superType),
            org.kodein.di.TT(MediaClientTypeReference().superType),
            null,
            ObjectValueProvider(touchSiteBaseUrl))
        // The cast throws ClassCastException if the resolved value is not a retrofit2.Retrofit.
        return (retrofitProperty.a(null).value as retrofit2.Retrofit).create(MediaApi::class.java)
    }
}
