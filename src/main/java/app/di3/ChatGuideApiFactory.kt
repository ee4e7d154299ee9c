/*
 * Kodein binding factory for the ChatGuideApi service: it reads the base URL from AppUrls, fetches
 * the Retrofit bound for that URL, and lets Retrofit generate the interface implementation.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.ChatGuideApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit

object ChatGuideApiFactory : (NoArgSimpleBindingKodein<*>) -> ChatGuideApi {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): ChatGuideApi {
        val baseUrl: AppUrls by scope.kodein.instance()
        // ベースURLを引数にRetrofitを取得する
        val retrofit: Retrofit by scope.kodein.instance(arg = baseUrl.baseUrl)
        // Retrofit is first resolved on this read of the delegated property.
        return retrofit.create(ChatGuideApi::class.java)
    }
}
