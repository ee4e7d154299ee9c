/*
 * Holds one live camera spot decoded from JSON: six required fields plus optional images, videos
 * and direction. The helpers read paths from the lists; if the videos list is null or empty,
 * thumbnailImage falls back to the last image thumbnail.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveCameraSpotData(
    val coord: LiveCameraCoord,
    val id: String,
    val location: String,
    val name: String,
    val road: String,
    @Json(name = "road_type")
    val roadType: String,
    val images: List<LiveCameraImage>?,
    val videos: List<LiveCameraVideo>?,
    val direction: String?
) {
    /**
     * 静止画像URLのリストを返却する。
     */
    fun imageUrlList() = images?.map { it.standardPath }

    /**
     * サムネイル画像を返却する。
     * 優先順位は、「動画 > 静止画」
     */
    fun thumbnailImage() = videos?.map { it.thumbnailPath }?.lastOrNull()
        ?: images?.map { it.thumbnailPath }?.lastOrNull()
}
