package com.sysazo.local.navitimedrive.data.groupdrive

import androidx.annotation.Keep

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ドライブ共有情報
 * @property groupCode グループコード
 * @property groupName グループ名
 * @property leaderUuId ホストユーザID
 * @property explanation グループ説明
 * @property periodTime 有効期限時間
 * @property goalSpotName 目的地名称
 * @property goalSpotCode 目的地コード
 * @property goalLat 目的地緯度
 * @property goalLon 目的地経度
 * @property inviteMessage 招待メッセージ
 * @property memberList グループに所属しているメンバーのリスト
 */
@JsonClass(generateAdapter = true)
@Keep
data class GroupInfo(
    @Json(name = "group_code")
    val groupCode: String,
    @Json(name = "group_name")
    val groupName: String?,
    @Json(name = "leader")
    val leaderUuId: String,
    @Json(name = "explanation")
    val explanation: String?,
    @Json(name = "period_time")
    val periodTime: String?,
    @Json(name = "spot_name")
    val goalSpotName: String?,
    @Json(name = "spot_code")
    val goalSpotCode: String?,
    @Json(name = "latitude")
    val goalLat: String?,
    @Json(name = "longitude")
    val goalLon: String?,
    @Json(name = "invite_message")
    val inviteMessage: String?,
    @Json(name = "member")
    val memberList: List<GroupMemberInfo>
) : Serializable
