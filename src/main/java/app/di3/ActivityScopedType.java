package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.billing.BillingManager;

/**
 * Empty body; all behaviour is inherited from TypeReference with BillingManager.
 */
public final class ActivityScopedType extends TypeReference<BillingManager> {
}
