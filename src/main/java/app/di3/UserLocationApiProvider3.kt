/*
 * Kodein provider that produces the UserLocationApi Retrofit service. It lazily resolves AppUrls,
 * reads its baseUrl, obtains a Retrofit from a Kodein factory binding keyed by that URL, and
 * creates the API interface from it. Neither Kodein lookup runs until its delegated local is first
 * read.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.UserLocationApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory

object UserLocationApiProvider3 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> UserLocationApi {
    // Property references of the delegated "baseUrl" and "retrofit" locals
    val `$$delegatedProperties` = arrayOf(
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "baseUrl", "<v#54>", 1),
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "retrofit", "<v#55>", 1)
    )

    override fun invoke(p1: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): UserLocationApi {
        val kodein = p1.kodein
        val appUrlsType: org.kodein.di.TypeReference<AppUrls> = UserLocationAppUrlsType()
        val appUrlsInstance = kodein.Instance(org.kodein.di.TT(appUrlsType.superType) as org.kodein.di.TypeToken<Any>, null)
        val appUrls by appUrlsInstance
        val retrofitKodein = p1.kodein
        // Reading appUrls here triggers its lookup. The base URL must exist before the Retrofit
        // request, because it is that factory's argument.
        val baseUrl = (appUrls as AppUrls).baseUrl
        // The first token is the type of the factory argument, and ConstantSupplierC supplies
        // baseUrl as that argument.
        val retrofitInstance = retrofitKodein.Instance(
            org.kodein.di.TT(UserLocationRetrofitArgType().superType) as org.kodein.di.TypeToken<Any?>,
            org.kodein.di.TT(UserLocationRetrofitType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ConstantSupplierC(baseUrl)
        )
        val retrofitInstanceValue by retrofitInstance
        // Retrofit.create yields a proxy implementing UserLocationApi whose calls resolve against
        // the Retrofit's base URL.
        return (retrofitInstanceValue as retrofit2.Retrofit).create(UserLocationApi::class.java) as UserLocationApi
    }
}
