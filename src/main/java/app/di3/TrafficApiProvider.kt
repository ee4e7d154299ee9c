/*
 * Creator that produces a TrafficApi. It reads the base URL from the bound AppUrls and resolves
 * the client through a factory lookup that takes that URL as its argument. The returned Retrofit
 * then generates the TrafficApi implementation.
 */
package app.di3

import org.kodein.di.Instance
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.api.TrafficApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit
import org.kodein.di.TT

object TrafficApiProvider : Function1<NoArgSimpleBindingKodein<*>, TrafficApi> {
    @Override
    public override fun invoke(scope: NoArgSimpleBindingKodein<*>): TrafficApi {
        val kodein = scope.kodein
        val appUrlsType = TrafficAppUrlsType()
        val appUrlsInstance = kodein.Instance(TT(appUrlsType.superType) as org.kodein.di.TypeToken<Any>, null)
        // The by delegation defers resolving AppUrls until baseUrl is computed below.
        val appUrls by appUrlsInstance
        val clientKodein = scope.kodein
        // A failed lookup or a non-AppUrls binding surfaces here, not at the Instance call.
        val baseUrl: String = (appUrls as AppUrls).baseUrl
        // The client is resolved with the base URL as its factory argument
        val clientInstance = clientKodein.Instance(
            TT(TrafficBaseUrlType().superType) as org.kodein.di.TypeToken<Any?>,
            TT(TrafficClientType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ConstantSupplierC(baseUrl)
        )
        // The client must be an Retrofit, otherwise this cast throws ClassCastException.
        val clientInstanceValue by clientInstance
        // Each call of this creator yields a fresh Retrofit proxy for TrafficApi.
        return (clientInstanceValue as Retrofit).create(TrafficApi::class.java)
    }
}
