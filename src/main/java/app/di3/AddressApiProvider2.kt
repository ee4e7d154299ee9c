package app.di3

import org.kodein.di.Instance
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein
import retrofit2.Retrofit
import com.sysazo.local.navitimedrive.infra.net.api.AddressApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import kotlin.reflect.KProperty

/**
 * Builds the AddressApi in two steps: read the base URL from the AppUrls binding, then resolve a
 * Retrofit from a binding that takes that URL as its argument.
 */
object AddressApiProvider2 : (NoArgSimpleBindingKodein<*>) -> AddressApi {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): AddressApi {
        // The scope must also be a DKodein, or this cast throws ClassCastException.
        val instanceProvider = scope as DKodein
        val kodein = instanceProvider.kodein
        val token = AppUrlsResolver()
        val supertype = token.superType
        val binding: org.kodein.di.TypeToken<Any> = TT(supertype) as org.kodein.di.TypeToken<Any>
        val key: Any = org.kodein.di.UnitToken
        val factory = kodein.Instance(binding, null)
        val property = AddressApiProvider2.properties[0]
        val h by factory
        val kodein1 = instanceProvider.kodein
        // Reading h forces the first lookup here, so AppUrls must already be resolvable when
        // this provider runs.
        val baseUrl = (h as AppUrls).getBaseUrl()
        val token2 = StringProvider7()
        val supertype2 = token2.superType
        val binding2: org.kodein.di.TypeToken<Any?> = TT(supertype2) as org.kodein.di.TypeToken<Any?>
        val token3 = AddressRetrofitToken()
        // ConstantSupplierC hands the base URL read above to the second lookup as its argument.
        val supplier = ConstantSupplierC(baseUrl)
        val supertype3 = token3.superType
        val binding3: org.kodein.di.TypeToken<Any> = TT(supertype3) as org.kodein.di.TypeToken<Any>
        val factory2 = kodein1.Instance(binding2, binding3, null, supplier)
        val property2 = AddressApiProvider2.properties[1]
        val createLazy by factory2
        val diInstance = createLazy as Retrofit
        // The cast throws if the Retrofit yields something other than an AddressApi.
        return diInstance.create(AddressApi::class.java) as AddressApi
    }

    /**
     * invoke reads index 0 and then index 1, so keep this order.
     */
    val properties: Array<KProperty<*>> = arrayOf(PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "baseUrl", "<v#10>", 1), PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "retrofit", "<v#11>", 1))
}
