/*
 * Holds one traffic map area as it is parsed from JSON, with each field filled from the key named
 * in its annotation, and turns it into the data layer's TrafficMapAreaConfig through convert().
 * The nested base area and each move area carry their own convert(), which convert() calls in
 * turn.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.config

import com.sysazo.local.navitimedrive.data.trafficmap.config.TrafficMapAreaConfig

import com.google.gson.annotations.SerializedName

/**
 * One area of the traffic map's config.json, read with Gson. The keys follow the snake_case of
 * MoveAreaItem; convert() gives the app's TrafficMapAreaConfig, field for field.
 */
data class TrafficMapConfig(
    @SerializedName("area_id")
    val areaId: Int,
    @SerializedName("area_name")
    val areaName: String,
    @SerializedName("area_tag")
    val areaTag: String,
    @SerializedName("area_code")
    val areaCode: String,
    @SerializedName("row")
    val row: Int,
    @SerializedName("col")
    val col: Int,
    @SerializedName("scale_max")
    val scaleMax: Int,
    @SerializedName("scale_min")
    val scaleMin: Int,
    @SerializedName("base_x")
    val baseX: Int,
    @SerializedName("base_y")
    val baseY: Int,
    @SerializedName("base_area")
    val baseArea: BaseArea?,
    @SerializedName("data_path")
    val dataPath: String,
    @SerializedName("image_path")
    val imagePath: String,
    @SerializedName("image_zip_path")
    val imageZipPath: String,
    @SerializedName("bg_color")
    val bgColor: Int,
    @SerializedName("empty_image_color")
    val emptyImageColor: Int,
    @SerializedName("empty_image_path")
    val emptyImagePath: String?,
    @SerializedName("move_area")
    val moveArea: List<MoveAreaItem>?
) {
    /**
     * Each plain field is copied unchanged. A null baseArea gives a null baseArea. A null moveArea
     * gives a null list rather than an empty one, while an empty moveArea gives an empty list. map
     * keeps the order of the move areas.
     */
    fun convert(): TrafficMapAreaConfig {
        // Named arguments tie each field to its parameter, so reordering either constructor's
        // parameters leaves the mapping intact.
        return TrafficMapAreaConfig(
            areaId = areaId,
            areaName = areaName,
            areaTag = areaTag,
            areaCode = areaCode,
            row = row,
            col = col,
            scaleMax = scaleMax,
            scaleMin = scaleMin,
            baseX = baseX,
            baseY = baseY,
            baseArea = baseArea?.convert(),
            dataPath = dataPath,
            imagePath = imagePath,
            imageZipPath = imageZipPath,
            bgColor = bgColor,
            emptyImageColor = emptyImageColor,
            emptyImagePath = emptyImagePath,
            moveArea = moveArea?.map { it.convert() }
        )
    }
}
