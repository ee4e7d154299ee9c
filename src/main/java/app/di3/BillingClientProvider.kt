package app.di3

import android.app.Activity
import bindings.SingletonScope

class BillingClientProvider(private val activity: Activity) : (SingletonScope) -> Any? by {
    /**
     * Passes the application context, not the activity itself, to the billing call.
     */
    com.android.billingclient.api.e_2.a_2(activity.applicationContext)
}
