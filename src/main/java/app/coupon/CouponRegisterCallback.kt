/*
 * On a coupon registration response, only notifies the manager's listener that coupons changed;
 * the response itself is not read.
 */
package app.coupon

import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponRegisterResponse

class CouponRegisterCallback(private val manager: SpecialCouponManager) :
    Function1<SpecialCouponRegisterResponse, Unit> {

    override fun invoke(result: SpecialCouponRegisterResponse) {
        manager.couponListener?.onCouponsChanged()
    }
}
