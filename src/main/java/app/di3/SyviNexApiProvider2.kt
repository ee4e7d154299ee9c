package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.SyviNexApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory

/**
 * Same shape as StorageApiBinding, but keyed by AppUrls.baseUrl, so SyviNexApi uses the base URL.
 */
object SyviNexApiProvider2 : (Any) -> Any {
    @JvmField
    val delegatedProperties = arrayOf(
        PropertyReferenceFactory.create(RetrofitHolder::class.java, "baseUrl", "<v#52>", 1),
        PropertyReferenceFactory.create(RetrofitHolder::class.java, "retrofit", "<v#53>", 1),
    )

    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        val appUrlsLazy = ov.o_2.a(receiver.kodein, org.kodein.di.TT(AppUrlsFactory().superType), null).a(null)
        val urlsLazy = ov.o_2.b(
            receiver.kodein,
            org.kodein.di.TT(AppUrlsTypeToken5().superType),
            org.kodein.di.TT(AppUrlsTypeToken6().superType),
            null,
            ConstantValueLambdaAlt((appUrlsLazy.value as AppUrls).baseUrl),
        )
        // The lookup result must be a retrofit2.Retrofit. Its create() creates the SyviNexApi.
        return (urlsLazy.a(null).value as retrofit2.Retrofit).create(SyviNexApi::class.java)
    }
}
