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
        val receiver = scope as rv.r_2
        val appUrlsLazy = ov.o_2.a(receiver.kodein, ov.l0_2.a(AppUrlsFactory().superType), null).a(null)
        val urlsLazy = ov.o_2.b(
            receiver.kodein,
            ov.l0_2.a(AppUrlsTypeToken5().superType),
            ov.l0_2.a(AppUrlsTypeToken6().superType),
            null,
            ConstantValueLambdaAlt((appUrlsLazy.value as AppUrls).baseUrl),
        )
        // The lookup result must be a vv.z_2. Its b() creates the SyviNexApi.
        return (urlsLazy.a(null).value as vv.z_2).b(SyviNexApi::class.java)
    }
}
