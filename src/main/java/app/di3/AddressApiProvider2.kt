package app.di3

import app.bindings.SingletonScope
import app.di2.Binding
import app.di2.DiInstanceProvider
import app.di2.KodeinProviders
import app.di2.KodeinTypes
import retrofit2.Retrofit
import com.sysazo.local.navitimedrive.infra.net.api.AddressApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import kotlin.reflect.KProperty

/**
 * Builds the AddressApi in two steps: read the base URL from the AppUrls binding, then resolve a
 * Retrofit from a binding that takes that URL as its argument.
 */
object AddressApiProvider2 : (SingletonScope) -> AddressApi {
    override fun invoke(scope: SingletonScope): AddressApi {
        // The scope must also be a DiInstanceProvider, or this cast throws ClassCastException.
        val instanceProvider = scope as DiInstanceProvider
        val kodein = instanceProvider.kodein
        val token = AppUrlsResolver()
        val supertype = token.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val factory = KodeinProviders.lazyFactory(kodein, binding, null)
        val property = AddressApiProvider2.properties[0]
        val h: Lazy<Any> = factory.createLazy(null)
        val kodein1 = instanceProvider.kodein
        // Reading h.value forces the first lookup here, so AppUrls must already be resolvable when
        // this provider runs.
        val baseUrl = (h.value as AppUrls).getBaseUrl()
        val token2 = StringProvider7()
        val supertype2 = token2.getSuperType()
        val binding2: Binding = KodeinTypes.bindingSpec(supertype2)
        val token3 = AddressRetrofitToken()
        // ConstantSupplierC hands the base URL read above to the second lookup as its argument.
        val supplier = ConstantSupplierC(baseUrl)
        val supertype3 = token3.getSuperType()
        val binding3: Binding = KodeinTypes.bindingSpec(supertype3)
        val factory2 = KodeinProviders.lazyFactoryWithArg(kodein1, binding2, binding3, null, supplier)
        val property2 = AddressApiProvider2.properties[1]
        val createLazy = factory2.createLazy(null)
        val diInstance = createLazy.value as Retrofit
        // The cast throws if the Retrofit yields something other than an AddressApi.
        return diInstance.create(AddressApi::class.java) as AddressApi
    }

    /**
     * invoke reads index 0 and then index 1, so keep this order.
     */
    val properties: Array<KProperty<*>> = arrayOf(PropertyReferenceFactory.createProperty0(RetrofitHolder::class.java, "baseUrl", "<v#10>", 1), PropertyReferenceFactory.createProperty0(RetrofitHolder::class.java, "retrofit", "<v#11>", 1))
}
