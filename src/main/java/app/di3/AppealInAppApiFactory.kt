package app.di3

import app.bindings.SingletonScope
import app.di2.KodeinProviders
import app.di2.KodeinTypes
import retrofit2.Retrofit
import com.sysazo.local.navitimedrive.infra.net.api.AppealInAppApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object AppealInAppApiFactory : ((SingletonScope) -> AppealInAppApi) {
    override fun invoke(scope: SingletonScope): AppealInAppApi {
        val baseUrlProvider =
            KodeinProviders.instance(scope.kodein, KodeinTypes.typeToken(AppUrlsType().superType), null)

        // The base URL must be resolved first because the Retrofit lookup below takes it as its
        // argument.
        val baseUrl = (baseUrlProvider.provide(null).value as AppUrls).baseUrl
        val retrofit =
            KodeinProviders.instanceWithArgument(
                scope.kodein,
                KodeinTypes.typeToken(LanePartBinding().superType),
                KodeinTypes.typeToken(RetrofitTypeB().superType),
                null,
                ConstantSupplier4(baseUrl),
            )

        // The resolved instance builds the API from its interface class, and the result is cast
        // back to AppealInAppApi.
        return (retrofit.provide(null).value as Retrofit).create(AppealInAppApi::class.java) as AppealInAppApi
    }
}
