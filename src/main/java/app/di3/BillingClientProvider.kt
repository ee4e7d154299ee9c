/*
 * Gives Kodein a BillingClient builder, not yet built, made from the activity's application
 * context.
 */
package app.di3

import android.app.Activity
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class BillingClientProvider(private val activity: Activity) : (NoArgSimpleBindingKodein<*>) -> Any by {
    com.android.billingclient.api.BillingClient.newBuilder(activity.applicationContext)
}
