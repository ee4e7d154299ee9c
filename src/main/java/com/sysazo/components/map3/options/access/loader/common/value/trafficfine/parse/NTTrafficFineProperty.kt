package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.parse

import com.google.gson.annotations.SerializedName

/**
 * 詳細渋滞区間のプロパティ.
 */
class NTTrafficFineProperty {
    /** 道路種別コード */
    @SerializedName("roadType")
    var roadType: Int = 0
}
