package app.di3

import android.app.Activity
import app.di2.KodeinTypes
import app.di2.TypeTokens
import bindings.FactoryBinding
import org.kodein.di.Kodein

/**
 * Registers the billing bindings in the given builder; the first two are created with [hostActivity].
 */
class BillingRegistrar(private val hostActivity: Activity) : (Kodein.b_2) -> Unit {
    /**
     * This registers three bindings in order: the billing client, the billing library repository
     * and the purchase verification repository.
     */
    override fun invoke(builder: Kodein.b_2) {
        val billingClientBinder = builder.e(KodeinTypes.typeToken(BillingClientProvider2().superType), null)
        // The creator keeps the activity, so the activity stays referenced for as long as this
        // binding lives.
        val billingClientCreator = BillingClientProvider(hostActivity)
        // Each binding takes its context from builder.b() before builder.a() is called, and all
        // three keep that order.
        val billingClientContext = builder.b()
        builder.a()
        val anyType = TypeTokens.anyType
        val billingClientType = KodeinTypes.typeToken(BillingClientProvider3().superType)
        // All three bindings share anyType and pass true.
        billingClientBinder.a(FactoryBinding(billingClientContext, anyType, billingClientType, null, true, billingClientCreator))

        val billingLibraryBinder = builder.e(KodeinTypes.typeToken(BillingLibraryRepositoryProvider3().superType), null)
        val billingLibraryCreator = BillingLibraryRepositoryProvider2(hostActivity)
        val billingLibraryContext = builder.b()
        builder.a()
        val billingLibraryType = KodeinTypes.typeToken(BillingLibraryRepositoryProvider4().superType)
        billingLibraryBinder.a(FactoryBinding(billingLibraryContext, anyType, billingLibraryType, null, true, billingLibraryCreator))

        val purchaseVerifyBinder = builder.e(KodeinTypes.typeToken(PurchaseVerifyRepositoryProvider3().superType), null)
        // Unlike the first two, this creator is a single shared object and does not take
        // hostActivity.
        val purchaseVerifyCreator = PurchaseVerifyRepositoryProvider2
        val purchaseVerifyContext = builder.b()
        builder.a()
        val purchaseVerifyType = KodeinTypes.typeToken(PurchaseVerifyRepositoryProvider4().superType)
        purchaseVerifyBinder.a(FactoryBinding(purchaseVerifyContext, anyType, purchaseVerifyType, null, true, purchaseVerifyCreator))
    }
}
