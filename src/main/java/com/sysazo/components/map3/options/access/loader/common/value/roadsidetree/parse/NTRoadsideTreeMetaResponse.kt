package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.google.gson.annotations.SerializedName

/**
 * 街路樹のメタ情報を取得するAPIのレスポンスに対応するデータクラスです.
 * @param head 応答のヘッダー
 * @param body レスポンスのbodyに対をなすクラス
 */
internal data class NTRoadsideTreeMetaResponse(
    @SerializedName("head")
    val head: NTRoadsideTreeMetaHead?,
    @SerializedName("body")
    val body: NTRoadsideTreeMetaBody?
)
