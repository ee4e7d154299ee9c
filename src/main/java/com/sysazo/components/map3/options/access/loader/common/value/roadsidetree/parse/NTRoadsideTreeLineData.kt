package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.sysazo.components.common.location.NTGeoLocation

/**
 * 街路樹の線情報を表すデータクラスです.
 *
 * @property locations   線を構成する座標のリスト
 */
internal data class NTRoadsideTreeLineData(
    val locations: List<NTGeoLocation>
)
