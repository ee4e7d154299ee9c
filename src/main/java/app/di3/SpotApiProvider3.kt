package app.di3

import app.di2.KodeinProviders
import app.di2.KodeinTypes
import bindings.SingletonScope
import com.sysazo.local.navitimedrive.infra.net.api.SpotApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit

object SpotApiProvider3 : (SingletonScope) -> SpotApi {
    override fun invoke(sc: SingletonScope): SpotApi {
        val kodein = sc.kodein
        // The AppUrls lookup is lazy, so nothing is resolved until value is read for the base URL.
        val appUrlsProperty = KodeinProviders.lazyProvider(kodein, KodeinTypes.typeToken(AppUrlsProvider18().superType), null)
        val appUrls = appUrlsProperty.lazyFor(null)
        val clientKodein = sc.kodein
        val baseUrl = (appUrls.value as AppUrls).baseUrl
        // The client is bound with the base URL as its argument.
        val clientProperty = KodeinProviders.bindingProvider(
            clientKodein,
            KodeinTypes.typeToken(StringProvider32().superType),
            KodeinTypes.typeToken(ConfigValueProvider4().superType),
            null,
            SpotBaseUrlProvider(baseUrl),
        )
        // Reading value resolves the Retrofit bound to this base URL, and the SpotApi is then
        // taken from that instance.
        return (clientProperty.lazyFor(null).value as Retrofit).create(SpotApi::class.java) as SpotApi
    }
}
