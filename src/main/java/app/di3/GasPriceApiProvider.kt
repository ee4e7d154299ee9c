package app.di3

import app.bindings.SingletonScope
import app.di2.Binding
import app.di2.DiInstanceProvider
import app.di2.KodeinProviders
import app.di2.KodeinTypes
import retrofit2.Retrofit
import com.sysazo.local.navitimedrive.infra.net.api.GasPriceApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import kotlin.reflect.KProperty

/**
 * Builds the GasPriceApi in two steps: read the base URL from the AppUrls binding, then resolve a
 * Retrofit from a binding that takes that URL as its argument.
 */
object GasPriceApiProvider : (SingletonScope) -> GasPriceApi {
    override fun invoke(scope: SingletonScope): GasPriceApi {
        // The scope must also be a DiInstanceProvider, or this cast throws ClassCastException.
        val instanceProvider = scope as DiInstanceProvider
        val kodein = instanceProvider.kodein
        val token = AppUrlsProvider9()
        val supertype = token.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val factory = KodeinProviders.lazyFactory(kodein, binding, null)
        val property = GasPriceApiProvider.properties[0]
        val h: Lazy<Any> = factory.createLazy(null)
        val kodein1 = instanceProvider.kodein
        // Reading h.value forces the first lookup here, so AppUrls must already be resolvable when
        // this provider runs.
        val baseUrl = (h.value as AppUrls).getBaseUrl()
        val token2 = StringProvider8()
        val supertype2 = token2.getSuperType()
        val binding2: Binding = KodeinTypes.bindingSpec(supertype2)
        val token3 = GasPriceRetrofitToken()
        // ConstantSupplierD hands the base URL read above to the second lookup as its argument.
        val supplier = ConstantSupplierD(baseUrl)
        val supertype3 = token3.getSuperType()
        val binding3: Binding = KodeinTypes.bindingSpec(supertype3)
        val factory2 = KodeinProviders.lazyFactoryWithArg(kodein1, binding2, binding3, null, supplier)
        val property2 = GasPriceApiProvider.properties[1]
        val createLazy = factory2.createLazy(null)
        val diInstance = createLazy.value as Retrofit
        // The cast throws if the Retrofit yields something other than a GasPriceApi.
        return diInstance.create(GasPriceApi::class.java) as GasPriceApi
    }

    /**
     * invoke reads index 0 and then index 1, so keep this order.
     */
    val properties: Array<KProperty<*>> = arrayOf(PropertyReferenceFactory.createProperty0(RetrofitHolder::class.java, "baseUrl", "<v#62>", 1), PropertyReferenceFactory.createProperty0(RetrofitHolder::class.java, "retrofit", "<v#63>", 1))
}
