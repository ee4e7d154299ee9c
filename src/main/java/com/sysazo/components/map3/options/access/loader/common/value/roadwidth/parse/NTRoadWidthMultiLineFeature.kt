package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse

import com.sysazo.components.common.location.NTGeoLocation

/**
 * 道幅データのマルチライン形状.
 */
data class NTRoadWidthMultiLineFeature(val multiCoordinates: List<NTGeoLocation>, val property: NTRoadWidthProperty)
