/*
 * Creates the Retrofit service MediaApi for a Kodein binding. It first resolves AppUrls and reads
 * its touchSiteBaseUrl. It then asks the container for a Retrofit from a factory binding that
 * takes that URL as its argument. Finally Retrofit generates the MediaApi implementation.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.MediaApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import org.kodein.di.Kodein

object MediaApiProvider2 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> MediaApi {

    // References for the "baseUrl" and "retrofit" values resolved in invoke
    val delegates = arrayOf(
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "baseUrl", "<v#34>", 1),
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "retrofit", "<v#35>", 1)
    )

    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): MediaApi {
        val kodein: Kodein = r.kodein
        val appUrlsProperty = kodein.Instance(org.kodein.di.TT(AppUrlsSource().superType) as org.kodein.di.TypeToken<Any>, null)
        // Because of `by`, the AppUrls value is fetched only when appUrls is first read, on the
        // touchSiteBaseUrl line below.
        val appUrls by appUrlsProperty
        val kodein1: Kodein = r.kodein
        // This reads touchSiteBaseUrl rather than baseUrl, so the Retrofit factory below receives
        // the touch-site field of AppUrls as its argument.
        val touchSiteBaseUrl = (appUrls as AppUrls).touchSiteBaseUrl
        // The argument type token, the result type token and a null tag select the factory
        // binding. ObjectValueProvider supplies the URL only when the lookup is carried out.
        val retrofitProperty = kodein1.Instance(
            org.kodein.di.TT(RouteStringProvider().superType) as org.kodein.di.TypeToken<Any?>,
            org.kodein.di.TT(MediaClientTypeReference().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ObjectValueProvider(touchSiteBaseUrl))
        // The cast throws ClassCastException if the resolved value is not a retrofit2.Retrofit.
        val retrofitPropertyValue by retrofitProperty
        // Reading retrofitPropertyValue here is what triggers the Retrofit lookup. Retrofit's
        // create then returns a generated implementation of the MediaApi interface.
        return (retrofitPropertyValue as retrofit2.Retrofit).create(MediaApi::class.java)
    }
}
