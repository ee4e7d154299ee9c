/*
 * Creates the Retrofit StorageApi service in two lookups. The first resolves an AppUrls instance.
 * The second looks up a Retrofit by argument type TitleStringProvider and result type
 * SchedulerLookup, passing storageUrl wrapped in ConstantValueLambda, and calls create on it. Both
 * results are delegated locals, so each lookup runs when it is first read inside invoke.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.StorageApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory

object StorageApiBinding : (Any) -> StorageApi {
    @JvmField
    val delegatedProperties = arrayOf(
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "baseUrl", "<v#60>", 1),
        PropertyReferenceFactory.createProperty0(ApiBindings::class.java, "retrofit", "<v#61>", 1),
    )

    override fun invoke(scope: Any): StorageApi {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        val urlLazy by receiver.kodein.Instance(org.kodein.di.TT(AppUrlsProvider7().superType) as org.kodein.di.TypeToken<Any>, null)
        // Building the ConstantValueLambda argument reads urlLazy right here, so the AppUrls
        // lookup runs, and its cast can throw, before the Retrofit lookup is even set up.
        val urlProvider = receiver.kodein.Instance(
            org.kodein.di.TT(TitleStringProvider().superType) as org.kodein.di.TypeToken<Any?>,
            org.kodein.di.TT(SchedulerLookup().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ConstantValueLambda((urlLazy as AppUrls).storageUrl),
        )
        // The lookup result must be a retrofit2.Retrofit, or this cast throws ClassCastException.
        val urlProviderValue by urlProvider
        return (urlProviderValue as retrofit2.Retrofit).create(StorageApi::class.java)
    }
}
