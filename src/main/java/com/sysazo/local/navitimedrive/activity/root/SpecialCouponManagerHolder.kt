package com.sysazo.local.navitimedrive.activity.root

import app.coupon.SpecialCouponManager
import app.di2.TypeToken

/**
 * Subclass that binds SpecialCouponManager as the TypeToken type argument.
 */
class SpecialCouponManagerHolder : TypeToken<SpecialCouponManager>()
