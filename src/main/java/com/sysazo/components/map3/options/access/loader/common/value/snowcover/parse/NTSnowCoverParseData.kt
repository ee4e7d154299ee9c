package com.sysazo.components.map3.options.access.loader.common.value.snowcover.parse

import com.sysazo.components.common.location.NTGeoLocation

/**
 * 積雪情報の読み込み結果: 観測日時と, 観測点ごとの積雪深 (cm) と位置.
 */
class NTSnowCoverParseData(
    /** 観測日時 */
    val observedTime: String?,
    /** 観測点の一覧; 無いときは null */
    val observationList: List<Observation>?
) {
    /** 一つの観測点: 積雪深 (cm) とその位置. */
    class Observation(
        val cover: Int,
        val location: NTGeoLocation
    )
}
