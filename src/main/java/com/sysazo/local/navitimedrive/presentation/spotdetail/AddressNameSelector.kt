/*
 * Maps an Address to its name, for use as a selector function.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.data.address.Address

/** 住所名を取り出す. */
internal object AddressNameSelector : (Address) -> CharSequence {
    override fun invoke(it: Address): CharSequence = it.name
}
