package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.StorageApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory

/**
 * StorageApi is built for AppUrls.storageUrl, not baseUrl. The URL is resolved first, then passed
 * as the constant argument of the second lookup.
 */
object StorageApiBinding : (Any) -> Any {
    @JvmField
    val delegatedProperties = arrayOf(
        PropertyReferenceFactory.create(RetrofitHolder::class.java, "baseUrl", "<v#60>", 1),
        PropertyReferenceFactory.create(RetrofitHolder::class.java, "retrofit", "<v#61>", 1),
    )

    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        val urlLazy = ov.o_2.a(receiver.kodein, org.kodein.di.TT(AppUrlsProvider7().superType), null).a(null)
        val urlProvider = ov.o_2.b(
            receiver.kodein,
            org.kodein.di.TT(TitleStringProvider().superType),
            org.kodein.di.TT(SchedulerLookup().superType),
            null,
            ConstantValueLambda((urlLazy.value as AppUrls).storageUrl),
        )
        // The lookup result must be a retrofit2.Retrofit, or this cast throws ClassCastException.
        return (urlProvider.a(null).value as retrofit2.Retrofit).create(StorageApi::class.java)
    }
}
