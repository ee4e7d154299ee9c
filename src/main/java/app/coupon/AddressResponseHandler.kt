/*
 * Reads the first item of an address response and stores on the manager the first special coupon
 * whose destination equals the address code at that coupon's level; with no match the manager is
 * reset.
 */
package app.coupon

import com.sysazo.local.navitimedrive.data.ContentsResponse
import com.sysazo.local.navitimedrive.data.address.AddressItem

class AddressResponseHandler(private val manager: SpecialCouponManager) :
    Function1<ContentsResponse<AddressItem>, Unit> {

    override fun invoke(addressResponse: ContentsResponse<AddressItem>) {
        val addressItem = addressResponse.items.firstOrNull() ?: return

        manager.specialCouponList.forEach { coupon ->
            val addressLevel = coupon.targetAddressLevel

            addressLevel ?: return@forEach // address_levelがnullなら何もしない
            // address_level is 1-based: level 2 reads address[1], and an absent entry gives an
            // empty code.
            val addressCode =
                addressItem.address?.takeIf { it.isNotEmpty() }?.getOrNull(addressLevel - 1)?.code
                    ?: ""

            if (coupon.destination != addressCode) {
                return@forEach
            }

            // フィルタ通過 したクーポンを一旦保持
            if (manager.matchedCoupon == null) {
                manager.matchedCoupon = coupon
            } else {
                // A second match returns from invoke, which keeps the first match and skips the
                // reset below.
                return
            }
        }
        if (manager.matchedCoupon == null) {
            manager.resetState()
        }
    }
}
