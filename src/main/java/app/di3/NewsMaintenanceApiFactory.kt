/*
 * Creates the NewsMaintenanceApi Retrofit service. It resolves AppUrls for its base URL, passes
 * that URL as the argument of a Retrofit binding, and asks the resulting Retrofit to implement the
 * interface.
 */
package app.di3

import org.kodein.di.Instance
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.TT
import retrofit2.Retrofit
import com.sysazo.local.navitimedrive.infra.net.api.NewsMaintenanceApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object NewsMaintenanceApiFactory : ((NoArgSimpleBindingKodein<*>) -> NewsMaintenanceApi) {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): NewsMaintenanceApi {
        val baseUrlProvider =
            scope.kodein.Instance(TT(AppUrlsTypeB().superType) as org.kodein.di.TypeToken<Any>, null)

        // Lazy delegate; the AppUrls lookup only runs when the next line reads it.
        val baseUrlProviderValue by baseUrlProvider
        val baseUrl = (baseUrlProviderValue as AppUrls).baseUrl
        // ConstantSupplier5 supplies baseUrl as the binding argument; the Retrofit is resolved at
        // the create call.
        val retrofit =
            scope.kodein.Instance(
                TT(NewsRetrofitType().superType) as org.kodein.di.TypeToken<Any?>,
                TT(LibraInitializer().superType) as org.kodein.di.TypeToken<Any>,
                null,
                ConstantSupplier5(baseUrl),
            )

        val retrofitValue by retrofit
        return (retrofitValue as Retrofit).create(NewsMaintenanceApi::class.java) as NewsMaintenanceApi
    }
}
