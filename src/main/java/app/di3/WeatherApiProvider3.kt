package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.WeatherApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import org.kodein.di.Kodein

/**
 * Builds a WeatherApi per call, using the app's baseUrl and the bindings looked up in invoke.
 */
object WeatherApiProvider3 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> WeatherApi {

    // References for the "baseUrl" and "retrofit" values resolved in invoke
    val delegates = arrayOf(
        PropertyReferenceFactory.createProperty0(APIModules::class.java, "baseUrl", "<v#42>", 1),
        PropertyReferenceFactory.createProperty0(APIModules::class.java, "retrofit", "<v#43>", 1)
    )

    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): WeatherApi {
        val kodein: Kodein = r.kodein
        val appUrlsProperty = ov.o_2.a(kodein, org.kodein.di.TT(AppUrlsSupplier().superType), null)
        val appUrls = appUrlsProperty.a(null)
        val kodein1: Kodein = r.kodein
        // baseUrl must be read before the lookup below, which receives it; the cast throws
        // ClassCastException if the resolved value is not AppUrls.
        val baseUrl = (appUrls.value as AppUrls).baseUrl
        val retrofitProperty = ov.o_2.b(
            kodein1,
            org.kodein.di.TT(IdStringProvider().superType),
            org.kodein.di.TT(SchedulerKeeper().superType),
            null,
            ValueProvider(baseUrl))
        // The cast throws ClassCastException if the resolved value is not a retrofit2.Retrofit.
        return (retrofitProperty.a(null).value as retrofit2.Retrofit).create(WeatherApi::class.java)
    }
}
