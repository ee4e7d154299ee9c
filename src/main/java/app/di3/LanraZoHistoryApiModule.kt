package app.di3

import app.di2.asKodeinType
import app.di2.lazyFactoryInstance
import app.di2.lazyInstance
import retrofit2.Retrofit
import app.scope.SingletonScope
import com.sysazo.local.navitimedrive.infra.net.api.LanraZoHistoryApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object LanraZoHistoryApiModule : (SingletonScope) -> Any {
    override fun invoke(p1: SingletonScope): Any {
        val urlsProperty = p1.kodein.lazyInstance(AppUrls::class.java.asKodeinType(), null)
        val urls = urlsProperty.toLazy(null)
        val kodein = p1.kodein
        // Reading urls.value resolves AppUrls now, so the base URL is captured before the client
        // exists.
        val baseUrl = urls.value.baseUrl
        // The API client is bound as a factory taking the base URL as its argument
        val clientProperty = kodein.lazyFactoryInstance(
            String::class.java.asKodeinType(),
            Retrofit::class.java.asKodeinType(),
            null,
            BaseUrlSupplier(baseUrl),
        )
        // BaseUrlSupplier returns the captured URL as the factory argument. Only the created
        // service is returned.
        return clientProperty.toLazy(null).value.create(LanraZoHistoryApi::class.java)
    }
}
