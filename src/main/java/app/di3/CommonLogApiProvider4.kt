package app.di3

import app.di2.KodeinProviders
import app.di2.KodeinTypes
import bindings.SingletonScope
import com.sysazo.local.navitimedrive.infra.net.api.CommonLogApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit

object CommonLogApiProvider4 : (SingletonScope) -> CommonLogApi {
    override fun invoke(sc: SingletonScope): CommonLogApi {
        val kodein = sc.kodein
        // The AppUrls lookup is lazy, so nothing is resolved until value is read below.
        val appUrlsProperty = KodeinProviders.lazyProvider(kodein, KodeinTypes.typeToken(AppUrlsProvider19().superType), null)
        val appUrls = appUrlsProperty.lazyFor(null)
        val clientKodein = sc.kodein
        // Unlike the other API providers, this client is keyed on commonLogUrl rather than
        // baseUrl.
        val commonLogUrl = (appUrls.value as AppUrls).commonLogUrl
        // The client is bound with the common log URL as its argument.
        val clientProperty = KodeinProviders.bindingProvider(
            clientKodein,
            KodeinTypes.typeToken(StringProvider42().superType),
            KodeinTypes.typeToken(ConfigValueProvider5().superType),
            null,
            CommonLogUrlProvider(commonLogUrl),
        )
        // Reading value resolves the Retrofit bound to the common log URL, and the CommonLogApi
        // is then taken from it.
        return (clientProperty.lazyFor(null).value as Retrofit).create(CommonLogApi::class.java) as CommonLogApi
    }
}
