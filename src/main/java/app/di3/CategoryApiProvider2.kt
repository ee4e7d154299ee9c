package app.di3

import org.kodein.di.Instance
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.api.CategoryApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit

object CategoryApiProvider2 : (NoArgSimpleBindingKodein<*>) -> CategoryApi {
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): CategoryApi {
        val kodein = sc.kodein
        // The AppUrls lookup is lazy, so nothing is resolved until value is read for the base URL.
        val appUrlsProperty = kodein.Instance(TT(AppUrlsProvider32().superType) as org.kodein.di.TypeToken<Any>, null)
        val appUrls by appUrlsProperty
        val clientKodein = sc.kodein
        val baseUrl = (appUrls as AppUrls).baseUrl
        // The client is bound with the base URL as its argument.
        val clientProperty = clientKodein.Instance(
            TT(StringProvider72().superType) as org.kodein.di.TypeToken<Any?>,
            TT(ConfigValueProvider8().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ConstantSupplierC(baseUrl),
        )
        // Reading value resolves the Retrofit bound to this base URL, and the CategoryApi is
        // then taken from that instance.
        val clientPropertyValue by clientProperty
        return (clientPropertyValue as Retrofit).create(CategoryApi::class.java) as CategoryApi
    }
}
