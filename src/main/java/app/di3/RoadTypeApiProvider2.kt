package app.di3

import org.kodein.di.Instance
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.api.RoadTypeApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit

object RoadTypeApiProvider2 : (NoArgSimpleBindingKodein<*>) -> RoadTypeApi {
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): RoadTypeApi {
        val kodein = sc.kodein
        // The AppUrls lookup is lazy, so nothing is resolved until value is read for the base URL.
        val appUrlsProperty = kodein.Instance(TT(AppUrlsProvider17().superType) as org.kodein.di.TypeToken<Any>, null)
        val appUrls by appUrlsProperty
        val clientKodein = sc.kodein
        val baseUrl = (appUrls as AppUrls).baseUrl
        // The client is bound with the base URL as its argument.
        val clientProperty = clientKodein.Instance(
            TT(StringProvider22().superType) as org.kodein.di.TypeToken<Any?>,
            TT(ConfigValueProvider3().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ConstantSupplierC(baseUrl),
        )
        // Reading value resolves the Retrofit bound to this base URL, and the RoadTypeApi is
        // then taken from that instance.
        val clientPropertyValue by clientProperty
        return (clientPropertyValue as Retrofit).create(RoadTypeApi::class.java) as RoadTypeApi
    }
}
