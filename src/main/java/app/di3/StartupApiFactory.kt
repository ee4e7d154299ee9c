/*
 * Kodein binding factory for the StartupApi service: it reads the base URL from AppUrls, fetches
 * the Retrofit bound for that URL, and lets Retrofit generate the interface implementation.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.StartupApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit

object StartupApiFactory : (NoArgSimpleBindingKodein<*>) -> StartupApi {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): StartupApi {
        val baseUrl: AppUrls by scope.kodein.instance()
        // ベースURLを引数にRetrofitを取得する
        val retrofit: Retrofit by scope.kodein.instance(arg = baseUrl.baseUrl)
        // Retrofit is first resolved on this read of the delegated property.
        return retrofit.create(StartupApi::class.java)
    }
}
