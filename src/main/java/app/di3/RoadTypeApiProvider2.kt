package app.di3

import app.di2.KodeinProviders
import app.di2.KodeinTypes
import bindings.SingletonScope
import com.sysazo.local.navitimedrive.infra.net.api.RoadTypeApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit

object RoadTypeApiProvider2 : (SingletonScope) -> RoadTypeApi {
    override fun invoke(sc: SingletonScope): RoadTypeApi {
        val kodein = sc.kodein
        // The AppUrls lookup is lazy, so nothing is resolved until value is read for the base URL.
        val appUrlsProperty = KodeinProviders.lazyProvider(kodein, KodeinTypes.typeToken(AppUrlsProvider17().superType), null)
        val appUrls = appUrlsProperty.lazyFor(null)
        val clientKodein = sc.kodein
        val baseUrl = (appUrls.value as AppUrls).baseUrl
        // The client is bound with the base URL as its argument.
        val clientProperty = KodeinProviders.bindingProvider(
            clientKodein,
            KodeinTypes.typeToken(StringProvider22().superType),
            KodeinTypes.typeToken(ConfigValueProvider3().superType),
            null,
            RoadTypeBaseUrlProvider(baseUrl),
        )
        // Reading value resolves the Retrofit bound to this base URL, and the RoadTypeApi is
        // then taken from that instance.
        return (clientProperty.lazyFor(null).value as Retrofit).create(RoadTypeApi::class.java) as RoadTypeApi
    }
}
