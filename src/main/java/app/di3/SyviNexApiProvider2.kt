/*
 * Creates the Retrofit SyviNexApi service in two lookups. The first resolves AppUrls through the
 * AppUrlsFactory token. The second looks up a Retrofit, using the AppUrlsTypeToken5 token as the
 * argument type and AppUrlsTypeToken6 as the result type. The argument is baseUrl wrapped in
 * ConstantValueLambdaAlt, so the AppUrls lookup has to run first.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.SyviNexApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory

/**
 * Same shape as StorageApiBinding, but keyed by AppUrls.baseUrl, so SyviNexApi uses the base URL.
 */
object SyviNexApiProvider2 : (Any) -> SyviNexApi {
    @JvmField
    val delegatedProperties = arrayOf(
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "baseUrl", "<v#52>", 1),
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "retrofit", "<v#53>", 1),
    )

    override fun invoke(scope: Any): SyviNexApi {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        // Delegated local: the AppUrls lookup runs when this is first read on the next statement,
        // and a non-AppUrls result throws ClassCastException there.
        val appUrlsLazy by receiver.kodein.Instance(org.kodein.di.TT(AppUrlsFactory().superType) as org.kodein.di.TypeToken<Any>, null)
        val urlsLazy = receiver.kodein.Instance(
            org.kodein.di.TT(AppUrlsTypeToken5().superType) as org.kodein.di.TypeToken<Any?>,
            org.kodein.di.TT(AppUrlsTypeToken6().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ConstantValueLambdaAlt((appUrlsLazy as AppUrls).baseUrl),
        )
        // The lookup result must be a retrofit2.Retrofit. Its create() creates the SyviNexApi.
        val urlsLazyValue by urlsLazy
        return (urlsLazyValue as retrofit2.Retrofit).create(SyviNexApi::class.java)
    }
}
