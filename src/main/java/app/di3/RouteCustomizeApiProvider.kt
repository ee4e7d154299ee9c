/*
 * Creator that turns the AppUrls binding into a RouteCustomizeApi. It reads the base URL and
 * passes it to a factory lookup of the HTTP client, so the client is built for that URL. It then
 * asks that Retrofit instance to generate the interface implementation.
 */
package app.di3

import org.kodein.di.Instance
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.api.RouteCustomizeApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit
import org.kodein.di.TT

object RouteCustomizeApiProvider : Function1<NoArgSimpleBindingKodein<*>, RouteCustomizeApi> {
    @Override
    public override fun invoke(scope: NoArgSimpleBindingKodein<*>): RouteCustomizeApi {
        val kodein = scope.kodein
        val appUrlsType = RouteCustomizeAppUrlsType()
        val appUrlsInstance = kodein.Instance(TT(appUrlsType.superType) as org.kodein.di.TypeToken<Any>, null)
        // Delegated property, so the AppUrls instance is resolved only when appUrls is first read
        // two lines below.
        val appUrls by appUrlsInstance
        val clientKodein = scope.kodein
        // This first read triggers the lookup. A bound object that is not AppUrls throws
        // ClassCastException here.
        val baseUrl: String = (appUrls as AppUrls).baseUrl
        // The client is resolved with the base URL as its factory argument
        val clientInstance = clientKodein.Instance(
            TT(RouteCustomizeBaseUrlType().superType) as org.kodein.di.TypeToken<Any?>,
            TT(RouteCustomizeClientType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            CapturedValueSupplier(baseUrl)
        )
        // The client must be an Retrofit, otherwise this cast throws ClassCastException.
        val clientInstanceValue by clientInstance
        // Retrofit create builds a new proxy implementing the interface each time this creator
        // runs.
        return (clientInstanceValue as Retrofit).create(RouteCustomizeApi::class.java)
    }
}
