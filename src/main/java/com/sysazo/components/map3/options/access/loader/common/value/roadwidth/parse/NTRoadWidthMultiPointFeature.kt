package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse

import com.sysazo.components.common.location.NTGeoLocation

/**
 * 道幅データのマルチポイント形状.
 */
data class NTRoadWidthMultiPointFeature(val coordinate: NTGeoLocation, val property: NTRoadWidthProperty)
