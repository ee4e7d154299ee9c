package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.google.gson.annotations.SerializedName

/**
 * 街路樹のメタ情報を取得するAPIのheadに対応するデータクラスです.
 * @param region エリア
 * @param serial シリアル値
 */
internal data class NTRoadsideTreeMetaHead(
    @SerializedName("region")
    val region: String?,
    @SerializedName("serial")
    val serial: Int?,
)
