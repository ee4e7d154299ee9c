package app.di3;

import app.di2.g0_2;

import app.coupon.SpecialCouponManager;

/**
 * Empty body; all behaviour is inherited from g0_2 with SpecialCouponManager.
 */
public final class SpecialCouponManagerProvider extends g0_2<SpecialCouponManager> {
}
