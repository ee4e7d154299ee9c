/*
 * Kodein type token whose captured generic argument is SpecialCouponManager.
 */
package com.sysazo.local.navitimedrive.activity.root

import app.coupon.SpecialCouponManager
import org.kodein.di.TypeToken
import org.kodein.di.TypeReference

class SpecialCouponManagerHolder : TypeReference<SpecialCouponManager>()
