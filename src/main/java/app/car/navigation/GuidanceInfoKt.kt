/*
 * Extension functions on GuidancePointList that turn guidance points into display data for the car
 * screen. Most of them find a forecast point through getIndexByMode for one display mode and read
 * its guide point. When any link in that chain is missing they return null, 0, false or an empty
 * string. createDispGpViewDataList picks the run of highway-to-highway points starting at the
 * current SHOW point, and createDispGpItems turns up to three of those into GuideListItem rows.
 * The image helpers fetch a bitmap by id and scale it by a whole-number factor.
 */
package app.car.navigation

import android.graphics.Bitmap
import android.text.TextUtils
import app.guidance.GuidePointType
import app.guidance3.GuideListItem
import app.guidance3.LaneInfoViewModel
import app.util3.getRoadDisplayName
import app.util3.isHighwayToHighway
import com.sysazo.local.navitimedrive.R
import location.provider.ForecastPoint
import location.provider.GuidancePointList
import navi.guidance2.ArrowDirection
import navi.guidance2.LaneDirection
import kotlin.math.ceil

/**
 * Drops every SHOW point before the one matching the current SHOW index, then collects points
 * until max is reached or a point fails isHighwayToHighway. Example: SHOW indexes 4,5,6,7 with
 * current 5 and max 2 return the points for 5 and 6, provided both pass.
 */
fun GuidancePointList.createDispGpViewDataList(max: Int? = null): List<ForecastPoint> {
    val currentIndex = getIndexByMode(GuidancePointList.DisplayMode.SHOW)
    // position of the last point matching the current index, 0 when none matches
    var beginIndex = 0
    getPointsByMode(GuidancePointList.DisplayMode.SHOW).forEachIndexed { index, point ->
        if (point.guidePoint.index == currentIndex) {
            beginIndex = index
        }
    }
    val remainPoints = getPointsByMode(GuidancePointList.DisplayMode.SHOW).drop(beginIndex)
    val points = mutableListOf<ForecastPoint>()
    for (point in remainPoints) {
        if (max != null && points.size >= max) {
            break
        }
        // The first failing point ends the run, so later passing points are never included.
        if (!point.guidePoint.isHighwayToHighway()) {
            break
        }
        points += point
    }
    return points
}

/**
 * Builds one LaneInfo per lane from lane 0 upward, with the direction taken from the lane mask and
 * the append and target flags. It returns null instead of an empty list when there is no lane info
 * or laneNum is 0.
 */
fun getLaneItems(point: ForecastPoint): List<LaneInfoViewModel.LaneInfo>? {
    val result = mutableListOf<LaneInfoViewModel.LaneInfo>()
    point.guidePoint.laneInfo?.let { laneInfo ->
        // at most 8 lanes are taken
        for (i in 0 until 8) {
            // With i limited to 0..7, a laneNum of 10 yields 8 items and a laneNum of 3 yields 3.
            if (laneInfo.laneNum > i) {
                val dir = LaneDirection.fromMask(laneInfo.getLaneDirection(i))
                result += LaneInfoViewModel.LaneInfo(laneImgType = dir, isAppend = laneInfo.isAppendLane(i),
                        isTargetLane = laneInfo.isTargetLane(i))
            }
        }
    }
    return if (result.isEmpty()) null else result
}

fun GuidancePointList.createDispGpItems(): List<GuideListItem> {
    // At most three points are taken and reversed, so the last collected point becomes the first
    // row.
    val dispGpList = createDispGpViewDataList(3).reversed()
    return dispGpList.map { forecastPoint ->
        GuideListItem(GuideListItemHandler).apply {
            badgeCount.set(forecastPoint.guidePoint.index)
            title.set(forecastPoint.guidePoint.intersectionName.name)
            // Passed points show no distance and no iconResId, and get the route info background
            // instead of a transparent one.
            distance.set(if (forecastPoint.passed) null else forecastPoint.distanceFromCurrentLocation)
            // Holds minutes rounded up from forecastPassTimeSec, for example 61 s gives 2 and 120
            // s gives 2.
            iconResId.set(if (forecastPoint.passed) null else ceil(forecastPoint.forecastPassTimeSec / 60.0).toInt())
            backgroundColor.set(if (forecastPoint.passed) R.color.navi_parts_route_info_bg_color else android.R.color.transparent)
            label.set(forecastPoint.guidePoint.districtName.name)
            selected.set(forecastPoint.guidePoint.expressWayGuide && !forecastPoint.guidePoint.expressWayGuideNext)
            // Set only for a positive toll fee, so a zero or missing fee leaves null.
            this.sortOrder.set(forecastPoint.guidePoint.tollGateInfo
                ?.fee?.takeIf { it > 0 })
            val sapaInfo = forecastPoint.guidePoint.sapaInfo
            highwayItemState.updateSapa(sapaInfo, true)
            // Null when sapa info exists or the arrow is straight, otherwise the next arrow
            // resource.
            textColorResId.set(
                    if (sapaInfo != null)
                        null
                    else
                        ArrowDirection.resolve(forecastPoint.guidePoint)?.nextArrowResId.takeIf {
                            it != R.drawable.navi_next_arrow_dir_straight
                        })
            ordinaryItemState.updateTrafficStatus(forecastPoint.guidePoint.trafficInfo)
            // enabled reads sortOrder and highwayItemState.visible after updateSapa, and expanded
            // then reads enabled, label and selected. These lines must stay after the assignments
            // they read.
            enabled.set(this.sortOrder.get() != null && !highwayItemState.visible.get())
            expanded.set(
                    (!TextUtils.isEmpty(this.label.get()) || selected.get())
                            && !highwayItemState.visible.get()
                            && !enabled.get())
        }
    }
}

/**
 * False when no forecast point exists for the current SHOW index.
 */
val GuidancePointList.hasValidShowGp: Boolean get() =
        getForecastPoint(getIndexByMode(GuidancePointList.DisplayMode.SHOW))?.guidePoint?.isHighwayToHighway() ?: false

/**
 * Same check applied to the point returned by getPointByCode(65543), the code also used by
 * getNextGpDistance.
 */
val GuidancePointList.hasNextGpValid: Boolean get() =
        getPointByCode(65543)?.guidePoint?.isHighwayToHighway() ?: false

/**
 * True only for zone30Type 2 or 3, and a missing point gives null, which matches neither.
 */
val GuidancePointList.isHighwayNormalGp: Boolean get() =
        getForecastPoint(getIndexByMode(GuidancePointList.DisplayMode.NORMAL))?.guidePoint?.zone30Type
            .let {
                it == 2 || it == 3
            }

/**
 * A missing point yields 0, which looks the same as a zero distance.
 */
fun GuidancePointList.getGpDistance(gpGroup: GuidancePointList.DisplayMode): Int =
        getForecastPoint(getIndexByMode(gpGroup))?.distanceFromCurrentLocation ?: 0

/**
 * A guideImageId of -1 means no image. A scale of 2 turns a 100x50 bitmap into a filtered 200x100
 * one.
 */
fun GuidancePointList.getGpImage(gpGroup: GuidancePointList.DisplayMode, scale: Int = 1): Bitmap? {
    val guidePoint = getForecastPoint(getIndexByMode(gpGroup))?.guidePoint ?: return null
    val imageId = guidePoint.guideImageId.takeIf { it != -1 } ?: return null
    val image = getImageBitmap(imageId) ?: return null
    return Bitmap.createScaledBitmap(image, image.width * scale, image.height * scale, true)
}

fun GuidancePointList.getGpLanes(gpGroup: GuidancePointList.DisplayMode): List<LaneInfoViewModel.LaneInfo>? =
        getForecastPoint(getIndexByMode(gpGroup))?.let { getLaneItems(it) }

/**
 * Null when there is no TARGET point or ArrowDirection.resolve finds no direction.
 */
fun GuidancePointList.getTargetGpIcon(): GuidePointType? {
    val guidePoint = getForecastPoint(getIndexByMode(GuidancePointList.DisplayMode.TARGET))?.guidePoint ?: return null
    val arrowDirection = ArrowDirection.resolve(guidePoint) ?: return null
    return GuidePointType.findByGuideKind(arrowDirection)
}

fun GuidancePointList.getGpIntersectionName(gpGroup: GuidancePointList.DisplayMode): String? =
        getForecastPoint(getIndexByMode(gpGroup))?.guidePoint?.intersectionName?.name

fun GuidancePointList.nextRoadName(): String =
        getForecastPoint(getIndexByMode(GuidancePointList.DisplayMode.NORMAL))?.guidePoint?.getRoadDisplayName() ?: ""

fun GuidancePointList.getTargetSignboardImage(scale: Int = 1): Bitmap? {
    val guidePoint = getForecastPoint(getIndexByMode(GuidancePointList.DisplayMode.TARGET))?.guidePoint ?: return null
    // Signboard ids must be positive, whereas guide image ids only exclude -1, so id 0 is skipped
    // here but accepted for guide images.
    val imageId = guidePoint.signboardImageId.takeIf { it > 0 } ?: return null
    val image = getImageBitmap(imageId) ?: return null
    return Bitmap.createScaledBitmap(image, image.width * scale, image.height * scale, true)
}

/**
 * Looks the point up by code rather than by display mode, otherwise it works like
 * getTargetSignboardImage.
 */
fun GuidancePointList.getSignboardImageAt(type: Int, scale: Int = 1): Bitmap? {
    val guidePoint = getPointByCode(type)?.guidePoint ?: return null
    val imageId = guidePoint.signboardImageId.takeIf { it > 0 } ?: return null
    val image = getImageBitmap(imageId) ?: return null
    return Bitmap.createScaledBitmap(image, image.width * scale, image.height * scale, true)
}

fun GuidancePointList.getNextGpDistance(): Int =
        getPointByCode(65543)?.distanceFromCurrentLocation ?: 0

/**
 * Code-based counterpart of getGpImage, with the same -1 check and scaling.
 */
fun GuidancePointList.getGuideImageAt(type: Int, scale: Int = 1): Bitmap? {
    val guidePoint = getPointByCode(type)?.guidePoint ?: return null
    val imageId = guidePoint.guideImageId.takeIf { it != -1 } ?: return null
    val image = getImageBitmap(imageId) ?: return null
    return Bitmap.createScaledBitmap(image, image.width * scale, image.height * scale, true)
}
