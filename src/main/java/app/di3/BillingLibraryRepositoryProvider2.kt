/*
 * Builds a BillingLibraryRepository for the held Activity. Its BillingClient.Builder is resolved
 * eagerly from the scope's direct Kodein by the BillingResultProvider token, and a result of
 * another type throws ClassCastException.
 */
package app.di3

import android.app.Activity
import com.sysazo.local.navitimedrive.infra.BillingLibraryRepository

class BillingLibraryRepositoryProvider2(@JvmField val activity: Activity) : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        return BillingLibraryRepository(
            builder = receiver.dkodein.Instance(
                org.kodein.di.TT(BillingResultProvider().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as com.android.billingclient.api.BillingClient.Builder,
            activity = activity
        )
    }
}
