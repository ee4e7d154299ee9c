package app.di3

import app.di2.asKodeinType
import app.di2.lazyFactoryInstance
import app.di2.lazyInstance
import retrofit2.Retrofit
import app.scope.SingletonScope
import com.sysazo.local.navitimedrive.infra.net.api.TrafficMapApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object TrafficMapApiModule : (SingletonScope) -> Any {
    override fun invoke(p1: SingletonScope): Any {
        val urlsProperty = p1.kodein.lazyInstance(AppUrls::class.java.asKodeinType(), null)
        val urls = urlsProperty.toLazy(null)
        val kodein = p1.kodein
        // Reading urls.value resolves AppUrls here, fixing the base URL when this module runs.
        val baseUrl = urls.value.baseUrl
        // The API client is bound as a factory taking the base URL as its argument
        val clientProperty = kodein.lazyFactoryInstance(
            String::class.java.asKodeinType(),
            Retrofit::class.java.asKodeinType(),
            null,
            { baseUrl },
        )
        // The lambda supplies the captured base URL as the factory argument. Only the
        // TrafficMapApi service is returned.
        return clientProperty.toLazy(null).value.create(TrafficMapApi::class.java)
    }
}
