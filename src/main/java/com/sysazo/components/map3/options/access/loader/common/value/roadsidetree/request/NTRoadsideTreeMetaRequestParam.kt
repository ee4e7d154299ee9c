package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

/**
 * 街路樹データの管理リクエストパラメータ.
 */
class NTRoadsideTreeMetaRequestParam(
    /**
     * 取得する地域の名前.
     */
    var areaName: String,
    /**
     * 開花・紅葉などの期間を当てはめる年.
     */
    var year: Int
) : NTBaseRequestParams() {

    /**
     * Two params are equal when both the area name and the year match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        } else if (other is NTRoadsideTreeMetaRequestParam) {
            return areaName == other.areaName && year == other.year
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 * areaName.hashCode() + year
    }
}
