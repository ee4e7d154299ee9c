package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.google.gson.annotations.SerializedName

/**
 * 季節に関する情報を保持するデータクラスです.
 *
 * @property beginDate   期間開始日時
 * @property endDate     期間終了日時
 */
internal data class NTRoadsideTreeTermData(
    @SerializedName("bgn")
    val beginDate: String?,
    @SerializedName("end")
    val endDate: String?
)
