/*
 * Creates the Retrofit service WeatherApi for a Kodein binding. It first resolves AppUrls and
 * reads its baseUrl. It then fetches a Retrofit from a factory binding that takes that URL as its
 * argument. Finally Retrofit generates the WeatherApi implementation.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.WeatherApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import org.kodein.di.Kodein

object WeatherApiProvider3 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> WeatherApi {

    // References for the "baseUrl" and "retrofit" values resolved in invoke
    val delegates = arrayOf(
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "baseUrl", "<v#42>", 1),
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "retrofit", "<v#43>", 1)
    )

    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): WeatherApi {
        val kodein: Kodein = r.kodein
        val appUrlsProperty = kodein.Instance(org.kodein.di.TT(AppUrlsSupplier().superType) as org.kodein.di.TypeToken<Any>, null)
        // Because of `by`, AppUrls is fetched only when appUrls is first read, on the baseUrl
        // line.
        val appUrls by appUrlsProperty
        val kodein1: Kodein = r.kodein
        val baseUrl = (appUrls as AppUrls).baseUrl
        // The argument type token, the result type token and a null tag select the factory
        // binding. ValueProvider passes it the captured baseUrl when the lookup runs.
        val retrofitProperty = kodein1.Instance(
            org.kodein.di.TT(IdStringProvider().superType) as org.kodein.di.TypeToken<Any?>,
            org.kodein.di.TT(SchedulerKeeper().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ValueProvider(baseUrl))
        // The cast throws ClassCastException if the resolved value is not a retrofit2.Retrofit.
        val retrofitPropertyValue by retrofitProperty
        // This read performs the Retrofit lookup. Retrofit's create then returns a generated
        // implementation of the WeatherApi interface.
        return (retrofitPropertyValue as retrofit2.Retrofit).create(WeatherApi::class.java)
    }
}
