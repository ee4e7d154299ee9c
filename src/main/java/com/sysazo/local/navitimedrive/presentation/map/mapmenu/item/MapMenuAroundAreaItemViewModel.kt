/*
 * Holds observable address and weather values that a bound row layout reads, so the update methods
 * change what the row shows without building a new item.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item

import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.weather.WeatherType

class MapMenuAroundAreaItemViewModel(
    address: String? = "",
    addressOrg: String? = "",
    weatherType: WeatherType? = null,
) {

    /**
     * The defaults are empty strings and null weather, and null is also accepted, since the
     * nullable constructor values are passed straight in.
     */
    val addressName = ObservableField<String>(address)

    val addressNameOrg = ObservableField<String>(addressOrg)

    val weather = ObservableField<WeatherType>(weatherType)

    /**
     * Both address fields are replaced together, so passing null for either one clears it instead
     * of keeping the old value.
     */
    fun updateAddress(address: String?, addressOrg: String?) {
        addressName.set(address)
        addressNameOrg.set(addressOrg)
    }

    fun updateWeather(weatherType: WeatherType?) {
        weather.set(weatherType)
    }
}
