package app.di3

import org.kodein.di.Instance
import org.kodein.di.TT
import retrofit2.Retrofit
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.api.TrafficMapApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object TrafficMapApiModule : (NoArgSimpleBindingKodein<*>) -> TrafficMapApi {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): TrafficMapApi {
        val urlsProperty = p1.kodein.Instance(TT(AppUrls::class.java), null)
        val urls by urlsProperty
        val kodein = p1.kodein
        // Reading urls resolves AppUrls here, fixing the base URL when this module runs.
        val baseUrl = urls.baseUrl
        // The API client is bound as a factory taking the base URL as its argument
        val clientProperty = kodein.Instance(
            TT(String::class.java),
            TT(Retrofit::class.java),
            null,
            { baseUrl },
        )
        // The lambda supplies the captured base URL as the factory argument. Only the
        // TrafficMapApi service is returned.
        val clientPropertyValue by clientProperty
        return clientPropertyValue.create(TrafficMapApi::class.java)
    }
}
