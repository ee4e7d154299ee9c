/*
 * Maps an Address to its name for use as a joinToString transform.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu

import com.sysazo.local.navitimedrive.data.address.Address

internal object MapMenuViewModelAddressNameGetter : (Address) -> String {
    override fun invoke(address: Address): String {
        return address.name
    }
}
