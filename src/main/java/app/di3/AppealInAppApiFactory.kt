/*
 * Builds the AppealInAppApi Retrofit service. It reads the base URL from the AppUrls binding,
 * fetches a Retrofit instance from a binding that takes that URL as its argument, and asks the
 * Retrofit to implement the interface.
 */
package app.di3

import org.kodein.di.Instance
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.TT
import retrofit2.Retrofit
import com.sysazo.local.navitimedrive.infra.net.api.AppealInAppApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object AppealInAppApiFactory : ((NoArgSimpleBindingKodein<*>) -> AppealInAppApi) {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): AppealInAppApi {
        val baseUrlProvider =
            scope.kodein.Instance(TT(AppUrlsType().superType) as org.kodein.di.TypeToken<Any>, null)

        // Lazy delegate: the AppUrls lookup only runs when the next line first reads it, and the
        // result must be an AppUrls there.
        val baseUrlProviderValue by baseUrlProvider
        val baseUrl = (baseUrlProviderValue as AppUrls).baseUrl
        // ConstantSupplier4 hands baseUrl to the binding as its argument; the Retrofit is resolved
        // when the create call reads it.
        val retrofit =
            scope.kodein.Instance(
                TT(LanePartBinding().superType) as org.kodein.di.TypeToken<Any?>,
                TT(RetrofitTypeB().superType) as org.kodein.di.TypeToken<Any>,
                null,
                ConstantSupplier4(baseUrl),
            )

        val retrofitValue by retrofit
        return (retrofitValue as Retrofit).create(AppealInAppApi::class.java) as AppealInAppApi
    }
}
