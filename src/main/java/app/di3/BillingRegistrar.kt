/*
 * Registers three singleton bindings on a Kodein builder: a billing client, a billing library
 * repository and a purchase verify repository. The first two creators hold the host Activity, so
 * their singletons are built from that Activity. The purchase verify creator is a shared object
 * and takes no Activity. Each binding is keyed by a type token taken from a provider class's
 * superType.
 */
package app.di3

import android.app.Activity
import org.kodein.di.TT
import org.kodein.di.Kodein

/**
 * Registers the billing bindings in the given builder; the first two are created with [hostActivity].
 */
class BillingRegistrar(private val hostActivity: Activity) : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        val billingClientBinder = builder.Bind(TT(BillingClientProvider2().superType) as org.kodein.di.TypeToken<Any>, null, null)
        val billingClientCreator = BillingClientProvider(hostActivity)
        // Each binding takes its context from builder.scope before builder.contextType is called, and all
        // three keep that order.
        val billingClientContext = builder.scope
        builder.contextType
        // AnyToken is the context type for all three singletons, so none of them is keyed by a
        // particular context value.
        val anyType = org.kodein.di.AnyToken
        val billingClientType = TT(BillingClientProvider3().superType) as org.kodein.di.TypeToken<Any>
        // Kodein's Singleton receives the builder scope, the context and created types, no
        // reference maker and true as its sync flag. It runs the creator on first retrieval and
        // reuses that result afterwards.
        billingClientBinder.with(org.kodein.di.bindings.Singleton(billingClientContext, anyType, billingClientType, null, true, billingClientCreator))

        val billingLibraryBinder = builder.Bind(TT(BillingLibraryRepositoryProvider3().superType) as org.kodein.di.TypeToken<Any>, null, null)
        val billingLibraryCreator = BillingLibraryRepositoryProvider2(hostActivity)
        val billingLibraryContext = builder.scope
        builder.contextType
        val billingLibraryType = TT(BillingLibraryRepositoryProvider4().superType) as org.kodein.di.TypeToken<Any>
        billingLibraryBinder.with(org.kodein.di.bindings.Singleton(billingLibraryContext, anyType, billingLibraryType, null, true, billingLibraryCreator))

        val purchaseVerifyBinder = builder.Bind(TT(PurchaseVerifyRepositoryProvider3().superType) as org.kodein.di.TypeToken<Any>, null, null)
        val purchaseVerifyCreator = PurchaseVerifyRepositoryProvider2
        val purchaseVerifyContext = builder.scope
        builder.contextType
        val purchaseVerifyType = TT(PurchaseVerifyRepositoryProvider4().superType) as org.kodein.di.TypeToken<Any>
        purchaseVerifyBinder.with(org.kodein.di.bindings.Singleton(purchaseVerifyContext, anyType, purchaseVerifyType, null, true, purchaseVerifyCreator))
    }
}
