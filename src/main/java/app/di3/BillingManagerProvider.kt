/*
 * Creates a BillingManager whose lifecycle owner is the held RootActivity. Its purchase-verify,
 * billing-library and member repositories are each resolved eagerly from the receiver's direct
 * Kodein, in argument order. A missing binding, or a result of the wrong type, therefore throws
 * before the manager is constructed.
 */
package app.di3

import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.billing.BillingManager
import com.sysazo.local.navitimedrive.infra.BillingLibraryRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.PurchaseVerifyRepository

class BillingManagerProvider(@JvmField val activity: RootActivity) : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        return BillingManager(
            lifecycleOwner = activity,
            repository = receiver.dkodein.Instance(
                org.kodein.di.TT(PurchaseVerifyRepositoryProvider().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as PurchaseVerifyRepository,
            libraryRepository = receiver.dkodein.Instance(
                org.kodein.di.TT(BillingLibraryRepositoryProvider().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as BillingLibraryRepository,
            memberRepository = receiver.dkodein.Instance(
                org.kodein.di.TT(MemberRepositorySource().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as MemberRepository,
        )
    }
}
