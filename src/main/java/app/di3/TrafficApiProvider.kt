package app.di3

import binding.SingletonScope
import com.sysazo.local.navitimedrive.infra.net.api.TrafficApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit
import inject.Injection
import app.di2.TypeTokens

/**
 * Resolves AppUrls first, since its base URL is the argument passed to the client factory.
 */
object TrafficApiProvider : Function1<SingletonScope, TrafficApi> {
    @Override
    public override fun invoke(scope: SingletonScope): TrafficApi {
        val kodein = scope.kodein
        val appUrlsType = TrafficAppUrlsType()
        val appUrlsInstance = Injection.instance(kodein, TypeTokens.typeToken(appUrlsType.superType), null)
        val appUrls = appUrlsInstance.lazyFor(null)
        val clientKodein = scope.kodein
        // Throws ClassCastException if the AppUrls binding yields another type.
        val baseUrl: String = (appUrls.value as AppUrls).baseUrl
        // The client is resolved with the base URL as its factory argument
        val clientInstance = Injection.instanceWithArgument(
            clientKodein,
            TypeTokens.typeToken(TrafficBaseUrlType().superType),
            TypeTokens.typeToken(TrafficClientType().superType),
            null,
            TrafficBaseUrlSupplier(baseUrl)
        )
        // The client must be an Retrofit, otherwise this cast throws ClassCastException.
        return (clientInstance.lazyFor(null).value as Retrofit).create(TrafficApi::class.java)
    }
}
