/*
 * Creates the Retrofit service RouteApi for a Kodein binding. It first resolves AppUrls and takes
 * its baseUrl. It then fetches a Retrofit from a factory binding that takes that URL as its
 * argument. Finally Retrofit generates the RouteApi implementation.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.RouteApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import org.kodein.di.Kodein

object RouteApiProvider2 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> RouteApi {

    // References for the "baseUrl" and "retrofit" values resolved in invoke
    val delegates = arrayOf(
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "baseUrl", "<v#72>", 1),
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "retrofit", "<v#73>", 1)
    )

    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): RouteApi {
        val kodein: Kodein = r.kodein
        val appUrlsProperty = kodein.Instance(org.kodein.di.TT(AppUrlsFinder().superType) as org.kodein.di.TypeToken<Any>, null)
        // Because of `by`, the AppUrls lookup is deferred until appUrls is read on the baseUrl
        // line.
        val appUrls by appUrlsProperty
        val kodein1: Kodein = r.kodein
        val baseUrl = (appUrls as AppUrls).baseUrl
        // The argument type, the result type and a null tag pick the factory binding.
        // ConstantSupplierB hands over the captured baseUrl when the factory requests its
        // argument.
        val retrofitProperty = kodein1.Instance(
            org.kodein.di.TT(StringProvider6().superType) as org.kodein.di.TypeToken<Any?>,
            org.kodein.di.TT(RouteClientTypeReference().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ConstantSupplierB(baseUrl))
        // The cast throws ClassCastException if the resolved value is not a retrofit2.Retrofit.
        val retrofitPropertyValue by retrofitProperty
        // Reading the delegated value runs the Retrofit lookup. Retrofit's create then yields a
        // generated implementation of the RouteApi interface.
        return (retrofitPropertyValue as retrofit2.Retrofit).create(RouteApi::class.java)
    }
}
