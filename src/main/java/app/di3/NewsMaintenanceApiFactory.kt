package app.di3

import app.bindings.SingletonScope
import app.di2.KodeinProviders
import app.di2.KodeinTypes
import retrofit2.Retrofit
import com.sysazo.local.navitimedrive.infra.net.api.NewsMaintenanceApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object NewsMaintenanceApiFactory : ((SingletonScope) -> NewsMaintenanceApi) {
    override fun invoke(scope: SingletonScope): NewsMaintenanceApi {
        val baseUrlProvider =
            KodeinProviders.instance(scope.kodein, KodeinTypes.typeToken(AppUrlsTypeB().superType), null)

        // The base URL must be resolved before the Retrofit lookup, which takes it as its
        // argument.
        val baseUrl = (baseUrlProvider.provide(null).value as AppUrls).baseUrl
        val retrofit =
            KodeinProviders.instanceWithArgument(
                scope.kodein,
                KodeinTypes.typeToken(NewsRetrofitType().superType),
                KodeinTypes.typeToken(LibraInitializer().superType),
                null,
                ConstantSupplier5(baseUrl),
            )

        // The resolved instance builds the API from its interface class, and the result is cast
        // back to NewsMaintenanceApi.
        return (retrofit.provide(null).value as Retrofit).create(NewsMaintenanceApi::class.java) as NewsMaintenanceApi
    }
}
