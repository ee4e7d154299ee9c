package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import serialization.JsonField

/**
 * 街路樹のメタ情報を取得するAPIのレスポンスに対応するデータクラスです.
 * @param head 応答のヘッダー
 * @param body レスポンスのbodyに対をなすクラス
 */
internal data class NTRoadsideTreeMetaResponse(
    @JsonField("head")
    val head: NTRoadsideTreeMetaHead?,
    @JsonField("body")
    val body: NTRoadsideTreeMetaBody?
)
