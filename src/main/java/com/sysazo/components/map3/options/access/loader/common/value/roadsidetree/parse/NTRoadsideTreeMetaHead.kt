package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import serialization.JsonField

/**
 * 街路樹のメタ情報を取得するAPIのheadに対応するデータクラスです.
 * @param region エリア
 * @param serial シリアル値
 */
internal data class NTRoadsideTreeMetaHead(
    @JsonField("region")
    val region: String?,
    @JsonField("serial")
    val serial: Int?,
)
