/*
 * Turns guidance data into car app library models. Guide list rows and lane arrows are inflated
 * into ordinary Android views off screen, then flattened by renderToBitmap into bitmaps. Those
 * bitmaps can be wrapped as CarIcons, for example as a Step's lanes image. createStep pairs a
 * maneuver icon with an optional lanes image. createTravelEstimate and createDistance convert a
 * forecast point into the remaining distance, the arrival time and the remaining seconds.
 */
package app.auto.guide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.car.app.model.CarIcon
import androidx.car.app.model.DateTimeWithZone
import androidx.car.app.model.Distance
import androidx.car.app.navigation.model.Lane
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import androidx.core.graphics.drawable.IconCompat

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils

import app.guidance.GuidePointType
import app.guidance3.GuideListItem
import app.guidance3.LaneInfoViewModel
import androidx.core.content.ContextCompat
import app.databinding.AndroidAutoLaneImageBinding
import app.databinding.AndroidAutoRowGuideListItemBinding
import location.provider.ForecastPoint

import java.util.TimeZone

import kotlin.math.absoluteValue

var cachedBitmap: Bitmap? = null

/**
 * Measures the view at its wrapped size and draws it into a new RGB_565 [Bitmap].
 */
fun View.renderToBitmap(): Bitmap {
    measure(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    val width = measuredWidth
    val height = measuredHeight

    // Bitmap.createBitmap throws when the width or height is 0, so the view must measure to a
    // non-empty size.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

    val canvas = Canvas(bitmap)
    // Layout has to follow measure so the view and its children get bounds before drawing. Without
    // it they keep zero size and nothing is drawn. RGB_565 stores no alpha, so transparent areas
    // come out opaque.
    layout(0, 0, width, height)
    draw(canvas)
    return bitmap
}

// ========================================================================
// Icon helpers
// ========================================================================

fun createTintedIcon(context: Context, resId: Int): CarIcon =
    CarIcon.Builder(
        IconCompat.createWithResource(context, resId)
            .setTint(ContextCompat.getColor(context, android.R.color.white))
    ).build()

/**
 * Unlike createTintedIcon, no tint is applied, so the bitmap keeps its own colours.
 */
fun createIcon(bitmap: Bitmap): CarIcon =
    CarIcon.Builder(IconCompat.createWithBitmap(bitmap)).build()

// ========================================================================
// Distance helper
// ========================================================================

fun createDistance(meters: Int): Distance {
    // The unit is chosen by magnitude. For example, 850 gives 850.0 m, 2345 gives 2.345 in
    // UNIT_KILOMETERS_P1 (one decimal shown), and 12000 gives 12.0 km. Negative input falls
    // through to the else branch.
    val (value, unit) = when (meters) {
        in 0..999 -> meters.toDouble() to Distance.UNIT_METERS
        in 1000..<10000 -> meters / 1000.0 to Distance.UNIT_KILOMETERS_P1
        else -> meters / 1000.0 to Distance.UNIT_KILOMETERS
    }
    return Distance.create(value, unit)
}

// ========================================================================
// GuideListItem rendering
// ========================================================================

fun renderGuideList(context: Context, gpList: List<GuideListItem>): Bitmap {
    // Each item becomes one row, stacked top to bottom.
    val container = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
    }

    gpList.forEach { item ->
        val view = AndroidAutoRowGuideListItemBinding.inflate(
            LayoutInflater.from(context)
        )

        // A null or empty subtitle hides the view instead of showing blank text.
        item.subtitle.get()?.takeIf { it.isNotEmpty() }
            ?.let { text -> view.subtitleText.text = text } ?: run {
            view.subtitleText.visibility = View.GONE
        }

        view.timeText.text = item.title.get()
        view.statusText.text =
            context.getString(R.string.yen, item.badgeCount.get())
        view.statusText.visibility = if (item.visible.get()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A resource id of 0 is treated the same as null, meaning there is no icon, so the image
        // is hidden.
        item.iconResId.get()?.takeIf { it != 0 }?.let { iconResId ->
            view.iconImage.setImageResource(iconResId)
        } ?: run {
            view.iconImage.visibility = View.GONE
        }

        view.titleText.text = if (item.expanded.get()) {
            context.getString(R.string.navi_parts_out)
        } else {
            context.getString(
                R.string.navi_parts_direction,
                item.label.get().orEmpty()
            )
        }
        view.titleText.visibility = if (item.selected.get()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The value is read as minutes. 135 gives hour 2 followed by minute 15, and 45 gives only
        // minute 45. For -75, -75/60 is -1, so the hour is skipped and the minute part is 15. A
        // null value shows "---".
        view.valueText.text = item.distance.get()?.let { duration ->
            buildString {
                if (duration / 60 > 0) {
                    append(context.getString(R.string.hour, duration / 60))
                }
                append(context.getString(R.string.minute, duration.absoluteValue % 60))
            }
        } ?: "---"

        // The value is read as metres. 850 gives meter 850. 12345 gives (12.345*10).toInt()/10 =
        // 12.3 km, which is truncated, not rounded. 150000 gives 150 by integer division. The
        // thresholds compare the absolute value.
        view.distanceText.text = item.sortOrder.get()?.let { distance ->
            when {
                distance.absoluteValue < 1000 -> context.getString(R.string.meter, distance)
                distance.absoluteValue < 100000 -> {
                    val km_ = (distance / 1000.0f * 10).toInt() / 10f
                    context.getString(R.string.kilo_meter, km_)
                }
                else -> context.getString(R.string.kilo_meter_long, distance / 1000)
            }
        } ?: ""

        // The three arrow slots take trafficStatusFields by matching index. A missing entry, a
        // null or a 0 hides that slot.
        listOf(
            view.arrowImage1,
            view.arrowImage2,
            view.arrowImage3
        ).forEachIndexed { index, iconImage ->
            item.ordinaryItemState.trafficStatusFields
                .getOrNull(index)
                ?.get()
                ?.takeIf { it != 0 }
                ?.also { iconResId ->
                    iconImage.setImageResource(iconResId)
                } ?: run { iconImage.visibility = View.GONE }
        }

        // The nine facility slots map, in this fixed order, to facilityItems indices 0 to 8.
        if (item.highwayItemState.visible.get()) {
            listOf(
                view.lineView,
                view.divider8,
                view.divider7,
                view.divider1,
                view.divider2,
                view.divider6,
                view.divider3,
                view.divider4,
                view.divider5
            ).forEachIndexed { index, root ->
                // A facility view without icon or mask is skipped
                val iconView =
                    root.findViewById<ImageView>(R.id.facility_layout_icon) ?: return@forEachIndexed
                val maskView =
                    root.findViewById<ImageView>(R.id.facility_layout_mask) ?: return@forEachIndexed
                // If facilityItems is shorter than the slot list, the remaining slots are left as
                // inflated. An invisible state hides the whole slot, and any value of 0 leaves
                // that icon, mask or description unset.
                item.highwayItemState.facilityItems
                    .getOrNull(index)
                    ?.also { state ->
                        if (state.visible.get()) {
                            state.tertiaryValue.get().takeIf { it != 0 }?.let { descIconResId ->
                                iconView.contentDescription = context.getString(descIconResId)
                            }

                            state.primaryValue.get().takeIf { it != 0 }?.let { iconResId ->
                                iconView.setImageResource(iconResId)
                            }

                            state.secondaryValue.get().takeIf { it != 0 }?.let { iconResId ->
                                maskView.setImageResource(iconResId)
                            }
                        } else {
                            root.visibility = View.GONE
                        }
                    }
            }
        }

        container.addView(view.root)
    }

    // Blank rows are added until there are at least three, so an empty list still renders a
    // non-zero bitmap. Lists longer than three are not trimmed.
    while (container.childCount < 3) {
        AndroidAutoRowGuideListItemBinding.inflate(LayoutInflater.from(context))
            .apply {
                subtitleText.visibility = View.GONE
                iconImage.visibility = View.GONE
                separator.visibility = View.VISIBLE
            }.also { blankView -> container.addView(blankView.root) }
    }

    return container.renderToBitmap()
}

// ========================================================================
// Lane info rendering
// ========================================================================

fun renderLaneImages(
    context: Context,
    laneInfoList: List<LaneInfoViewModel.LaneInfo>
): Bitmap {
    val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    // A lane is skipped when no arrow or background resource is obtained, either because
    // laneImgType is null or because a lookup yields null. The remaining lanes are laid out left
    // to right.
    laneInfoList.forEach { laneInfo ->
        val arrowId = laneInfo.laneImgType?.pickRes(
            laneInfo.isTargetLane,
            false
        ) ?: return@forEach
        val bgId = laneInfo.laneImgType?.pickLaneImage(
            laneInfo.laneIndex,
            false,
            laneInfo.isAppend,
            laneInfo.isSide
        ) ?: return@forEach
        val laneLayout = AndroidAutoLaneImageBinding.inflate(
            LayoutInflater.from(context)
        ).root as ImageView

        // The arrow is drawn as the image, over the lane background.
        laneLayout.setImageResource(arrowId)
        laneLayout.setBackgroundResource(bgId)

        container.addView(laneLayout)
    }

    return container.renderToBitmap()
}

// ========================================================================
// Step creation
// ========================================================================

fun createStep(
    context: Context,
    intersectionName: String,
    guidePointType: GuidePointType?,
    lanesImage: Bitmap? = null
): Step = Step.Builder(intersectionName).apply {
    // maneuver and icon
    guidePointType?.let { guide_point_type ->
        Maneuver.Builder(guide_point_type.code).apply {
            // RECENT_GUIDE_POINT has its own drawable, while every other type takes the arrow of
            // its guideKind. Either way the icon is tinted white by createTintedIcon.
            setIcon(
                when (guide_point_type) {
                    GuidePointType.RECENT_GUIDE_POINT ->
                        R.drawable.auto_recent_guide_point

                    else -> guide_point_type.guideKind.arrowResId
                }.let {
                    createTintedIcon(context, it)
                }
            )
        }.build().also { maneuver ->
            setManeuver(maneuver)
        }
    }

    // lanes
    lanesImage?.let { image ->
        createIcon(image)
    }?.also { image ->
        setLanesImage(image)
        // Step.Builder.build rejects a step that has a lanes image but no lane, so one empty Lane
        // is added alongside the image.
        addLane(Lane.Builder().build())
    }
}.build()

// ========================================================================
// Travel estimate
// ========================================================================

fun createTravelEstimate(forecastPoint: ForecastPoint?): TravelEstimate = TravelEstimate.Builder(
    createDistance(forecastPoint?.distanceFromCurrentLocation ?: 0),
    DateTimeWithZone.create(
        ResultUtils.currentTimeMillis() + (forecastPoint?.forecastPassTimeSec ?: 0L) * 1000,
        TimeZone.getTimeZone("Asia/Tokyo")
    )
).apply {
    // The remaining time equals forecastPassTimeSec. For 600 s, arrival is the current time plus
    // 600000 ms in the Asia/Tokyo zone. A null forecast point gives 0 m, arrival now and 0 s
    // remaining.
    setRemainingTimeSeconds(
        forecastPoint?.forecastPassTimeSec ?: 0L
    )
}.build()
