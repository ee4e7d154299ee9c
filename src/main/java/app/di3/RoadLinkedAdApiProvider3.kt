/*
 * Kodein provider that produces the RoadLinkedAdApi Retrofit service. It reads the baseUrl of
 * AppUrls, asks Kodein for a Retrofit through a factory binding that takes that base URL as its
 * argument, and then builds the API interface from that Retrofit. Both retrievals are delegated
 * locals, so each Kodein lookup runs only when its value is first read.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.RoadLinkedAdApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory

object RoadLinkedAdApiProvider3 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> RoadLinkedAdApi {
    // Property references of the delegated "baseUrl" and "retrofit" locals
    val `$$delegatedProperties` = arrayOf(
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "baseUrl", "<v#44>", 1),
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "retrofit", "<v#45>", 1)
    )

    override fun invoke(p1: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): RoadLinkedAdApi {
        val kodein = p1.kodein
        val appUrlsType: org.kodein.di.TypeReference<AppUrls> = RoadLinkedAdAppUrlsType()
        val appUrlsInstance = kodein.Instance(org.kodein.di.TT(appUrlsType.superType) as org.kodein.di.TypeToken<Any>, null)
        val appUrls by appUrlsInstance
        val retrofitKodein = p1.kodein
        // The first read of appUrls triggers the AppUrls lookup. The base URL has to be known here
        // because it is the argument passed to the Retrofit factory below.
        val baseUrl = (appUrls as AppUrls).baseUrl
        // The first token is the type of the factory argument. ConstantSupplierC hands the factory
        // the baseUrl read above.
        val retrofitInstance = retrofitKodein.Instance(
            org.kodein.di.TT(RoadLinkedAdRetrofitArgType().superType) as org.kodein.di.TypeToken<Any?>,
            org.kodein.di.TT(RoadLinkedAdRetrofitType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ConstantSupplierC(baseUrl)
        )
        val retrofitInstanceValue by retrofitInstance
        // Retrofit.create returns a proxy implementing RoadLinkedAdApi whose calls resolve against
        // the Retrofit's base URL.
        return (retrofitInstanceValue as retrofit2.Retrofit).create(RoadLinkedAdApi::class.java) as RoadLinkedAdApi
    }
}
