package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.google.gson.annotations.SerializedName

/**
 * 街路樹のメタ情報を取得するAPIのbodyに対応するデータクラスです.
 * @param trees 街路樹の情報のリスト
 */
internal data class NTRoadsideTreeMetaBody(
    @SerializedName("trees")
    val trees: List<NTRoadsideTreeTypeData>?
)
