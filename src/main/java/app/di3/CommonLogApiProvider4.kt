package app.di3

import org.kodein.di.Instance
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.api.CommonLogApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit

object CommonLogApiProvider4 : (NoArgSimpleBindingKodein<*>) -> CommonLogApi {
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): CommonLogApi {
        val kodein = sc.kodein
        // The AppUrls lookup is lazy, so nothing is resolved until value is read below.
        val appUrlsProperty = kodein.Instance(TT(AppUrlsProvider19().superType) as org.kodein.di.TypeToken<Any>, null)
        val appUrls by appUrlsProperty
        val clientKodein = sc.kodein
        // Unlike the other API providers, this client is keyed on commonLogUrl rather than
        // baseUrl.
        val commonLogUrl = (appUrls as AppUrls).commonLogUrl
        // The client is bound with the common log URL as its argument.
        val clientProperty = clientKodein.Instance(
            TT(StringProvider42().superType) as org.kodein.di.TypeToken<Any?>,
            TT(ConfigValueProvider5().superType) as org.kodein.di.TypeToken<Any>,
            null,
            CommonLogUrlProvider(commonLogUrl),
        )
        // Reading value resolves the Retrofit bound to the common log URL, and the CommonLogApi
        // is then taken from it.
        val clientPropertyValue by clientProperty
        return (clientPropertyValue as Retrofit).create(CommonLogApi::class.java) as CommonLogApi
    }
}
