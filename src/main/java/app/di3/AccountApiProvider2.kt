package app.di3

import app.di2.KodeinProviders
import app.di2.KodeinTypes
import bindings.SingletonScope
import com.sysazo.local.navitimedrive.infra.net.api.AccountApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit

object AccountApiProvider2 : (SingletonScope) -> AccountApi {
    override fun invoke(sc: SingletonScope): AccountApi {
        val kodein = sc.kodein
        val appUrlsProperty = KodeinProviders.lazyProvider(kodein, KodeinTypes.typeToken(AppUrlsProvider16().superType), null)
        // The AppUrls lookup is lazy, so nothing is resolved until value is read for the base URL.
        val appUrls = appUrlsProperty.lazyFor(null)
        val clientKodein = sc.kodein
        val baseUrl = (appUrls.value as AppUrls).baseUrl
        // The client is bound with the base URL as its argument.
        val clientProperty = KodeinProviders.bindingProvider(
            clientKodein,
            KodeinTypes.typeToken(StringProvider13().superType),
            KodeinTypes.typeToken(ConfigValueProvider2().superType),
            null,
            AccountBaseUrlProvider(baseUrl),
        )
        // Reading value resolves the Retrofit bound to this base URL, and the AccountApi is then
        // taken from that instance.
        return (clientProperty.lazyFor(null).value as Retrofit).create(AccountApi::class.java) as AccountApi
    }
}
