/*
 * Builds a MyRouteApi the same way: AppUrls supplies the base URL, that URL selects a Retrofit,
 * and Retrofit generates the interface.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.MyRouteApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit

object MyRouteApiProvider2 : (NoArgSimpleBindingKodein<Any?>) -> MyRouteApi {

    override fun invoke(factory: NoArgSimpleBindingKodein<Any?>): MyRouteApi {
        val baseUrl by factory.kodein.instance<AppUrls>()
        // Retrofit is looked up by its String argument, the base URL from AppUrls, not by a tag.
        val retrofit by factory.kodein.instance<String, Retrofit>(arg = baseUrl.baseUrl)
        return retrofit.create(MyRouteApi::class.java)
    }
}
