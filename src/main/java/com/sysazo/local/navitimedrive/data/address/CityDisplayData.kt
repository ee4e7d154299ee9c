/*
 * Wraps address entries and index headings as list rows. City rows take their name and ruby from
 * the last address element, so that list must be non-empty.
 */
package com.sysazo.local.navitimedrive.data.address

sealed class CityDisplayData {

  open val displayName: String = ""

  data class CityName(val data: AddressItem) : CityDisplayData() {
    override val displayName: String = data.address.last().name

    val ruby: String = data.address.last().ruby.orEmpty()
  }

  data class SelectThisAddress(val data: AddressItem) : CityDisplayData()

  data class Index(override val displayName: String) : CityDisplayData()
}
