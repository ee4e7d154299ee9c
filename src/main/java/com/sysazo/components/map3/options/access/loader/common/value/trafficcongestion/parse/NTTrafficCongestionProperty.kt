package com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.parse

import com.google.gson.annotations.SerializedName

/**
 * 渋滞区間のプロパティ.
 */
class NTTrafficCongestionProperty {
    /** 道路種別コード */
    @SerializedName("roadType")
    var roadType: Int = 0

    /** 道路名 */
    @SerializedName("roadName")
    var roadName: String? = null

    /** 渋滞種別コード */
    @SerializedName("jamType")
    var jamType: Int = 0

    /** 渋滞度 */
    @SerializedName("level")
    var level: Int = 0

    /** 始点名 */
    @SerializedName("fromName")
    var fromName: String? = null

    /** 終点名 */
    @SerializedName("toName")
    var toName: String? = null

    /** 区間長 (m) */
    @SerializedName("length")
    var length: Int = 0

    /** 旅行時間 */
    @SerializedName("travelTime")
    var travelTime: Int = 0
}
