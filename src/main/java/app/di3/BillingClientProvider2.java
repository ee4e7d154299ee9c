package app.di3;

import org.kodein.di.TypeReference;

import com.android.billingclient.api.BillingClient.Builder;

/**
 * Empty body; all behaviour is inherited from TypeReference with Builder.
 */
public final class BillingClientProvider2 extends TypeReference<Builder> {
}
