/*
 * Pulls the per-address spot counts out of an address count response, as a reusable function
 * object.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.spotsearch.SpotAddressCount
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.AddressCountResponse

/**
 * The list is returned as the response holds it, with no filtering or sorting.
 */
internal object SpotAddressCountItems : (AddressCountResponse) -> List<SpotAddressCount> {
    override fun invoke(response: AddressCountResponse) = response.items
}
