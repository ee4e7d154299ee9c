package app.di3;

import org.kodein.di.TypeReference;

import app.coupon.SpecialCouponManager;

/**
 * Empty body; all behaviour is inherited from TypeReference with SpecialCouponManager.
 */
public final class SpecialCouponManagerProvider extends TypeReference<SpecialCouponManager> {
}
