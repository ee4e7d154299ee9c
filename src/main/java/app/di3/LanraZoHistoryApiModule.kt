package app.di3

import org.kodein.di.Instance
import org.kodein.di.TT
import retrofit2.Retrofit
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.api.LanraZoHistoryApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object LanraZoHistoryApiModule : (NoArgSimpleBindingKodein<*>) -> LanraZoHistoryApi {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): LanraZoHistoryApi {
        val urlsProperty = p1.kodein.Instance(TT(AppUrls::class.java), null)
        val urls by urlsProperty
        val kodein = p1.kodein
        // Reading urls resolves AppUrls now, so the base URL is captured before the client
        // exists.
        val baseUrl = urls.baseUrl
        // The API client is bound as a factory taking the base URL as its argument
        val clientProperty = kodein.Instance(
            TT(String::class.java),
            TT(Retrofit::class.java),
            null,
            BaseUrlSupplier(baseUrl),
        )
        // BaseUrlSupplier returns the captured URL as the factory argument. Only the created
        // service is returned.
        val clientPropertyValue by clientProperty
        return clientPropertyValue.create(LanraZoHistoryApi::class.java)
    }
}
