/*
 * Campaign details parsed from JSON, where every field is nullable so any key may be absent; it is
 * also Parcelable so it can travel in Android bundles and intents. The opening panel appears both
 * as a single value and as a list.
 */
package com.sysazo.local.navitimedrive.data.startupinfo

import android.os.Parcelable

import com.sysazo.local.navitimedrive.data.account.OpeningPanel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CampaignInfo(
    @Json(name = "campaignId") val campaignId: String?,
    @Json(name = "endTime") val endTime: String?,
    @Json(name = "webviewUrl") val webviewUrl: String?,
    @Json(name = "isValid") val isValid: Boolean?,
    @Json(name = "openingPanel") val openingPanel: OpeningPanel?,
    @Json(name = "openingPanelList") val openingPanelList: List<OpeningPanel>?
) : Parcelable
