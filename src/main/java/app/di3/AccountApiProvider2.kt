package app.di3

import org.kodein.di.Instance
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.api.AccountApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit

object AccountApiProvider2 : (NoArgSimpleBindingKodein<*>) -> AccountApi {
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): AccountApi {
        val kodein = sc.kodein
        val appUrlsProperty = kodein.Instance(TT(AppUrlsProvider16().superType) as org.kodein.di.TypeToken<Any>, null)
        // The AppUrls lookup is lazy, so nothing is resolved until value is read for the base URL.
        val appUrls by appUrlsProperty
        val clientKodein = sc.kodein
        val baseUrl = (appUrls as AppUrls).baseUrl
        // The client is bound with the base URL as its argument.
        val clientProperty = clientKodein.Instance(
            TT(StringProvider13().superType) as org.kodein.di.TypeToken<Any?>,
            TT(ConfigValueProvider2().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ConstantSupplierC(baseUrl),
        )
        // Reading value resolves the Retrofit bound to this base URL, and the AccountApi is then
        // taken from that instance.
        val clientPropertyValue by clientProperty
        return (clientPropertyValue as Retrofit).create(AccountApi::class.java) as AccountApi
    }
}
