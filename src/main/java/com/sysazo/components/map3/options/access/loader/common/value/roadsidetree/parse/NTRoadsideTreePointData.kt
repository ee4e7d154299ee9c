package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.sysazo.components.common.location.NTGeoLocation

/**
 * 街路樹の点の情報を表すデータクラスです.
 *
 * @property location   点の座標
 * @property score      点の重要度
 * @property treeType   樹種
 */
internal data class NTRoadsideTreePointData(
    val location: NTGeoLocation,
    val score: Int,
    val treeType: NTRoadsideTreeType?
)
