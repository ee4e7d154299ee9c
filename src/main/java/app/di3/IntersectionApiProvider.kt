/*
 * Builds an IntersectionApi by fetching AppUrls, then the Retrofit for its base URL, and having
 * Retrofit generate the interface.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.IntersectionApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit

object IntersectionApiProvider : (NoArgSimpleBindingKodein<Any?>) -> IntersectionApi {

    override fun invoke(factory: NoArgSimpleBindingKodein<Any?>): IntersectionApi {
        val baseUrl by factory.kodein.instance<AppUrls>()
        // The arg expression reads baseUrl right away, so AppUrls resolves at this call.
        val retrofit by factory.kodein.instance<String, Retrofit>(arg = baseUrl.baseUrl)
        return retrofit.create(IntersectionApi::class.java)
    }
}
