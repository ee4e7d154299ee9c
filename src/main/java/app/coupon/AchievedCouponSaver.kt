/*
 * Error callback: notifies the coupon listener, then appends this coupon code to the stored
 * achieved-coupon list; the throwable is not read.
 */
package app.coupon

class AchievedCouponSaver(
    private val manager: SpecialCouponManager,
    private val couponCode: String
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        manager.couponListener?.onCouponsChanged()
        val alreadyAchievedList = manager.travelInfoUseCase.getAchievedSpecialCoupon().toMutableList()
        alreadyAchievedList.add(couponCode)
        manager.travelInfoUseCase.saveAchievedSpecialCoupon(alreadyAchievedList)
    }
}
