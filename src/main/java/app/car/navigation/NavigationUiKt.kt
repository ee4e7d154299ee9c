/*
 * Helpers for building car navigation templates: actions from strip data, the template background
 * color, the junction image and the current routing step with its lane image. Two top-level
 * variables cache the junction and lane bitmaps so they can be recycled later. setCurrentStep2
 * stores a newly rendered lane bitmap, or recycles and clears the cached one when no lanes are
 * given. recycleJunctionBitmap recycles and clears the junction cache.
 */
package app.car.navigation

import android.content.Context
import android.graphics.Bitmap
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import app.auto.guide.createDistance
import app.auto.guide.createIcon
import app.auto.guide.createStep
import app.auto.guide.createTintedIcon
import app.auto.guide.renderLaneImages
import app.guidance.GuidePointType
import app.guidance.TemplateParams
import app.guidance3.LaneInfoViewModel

/**
 * Title and icon are resource ids, and each is left unset when null, as is the click listener.
 */
fun createActionFromStrip(context: Context, actionStripData: TemplateParams): Action {
    val minMeters = actionStripData.title
    val maxMeters = actionStripData.icon
    val builder = Action.Builder()
    if (minMeters != null) {
        builder.setTitle(context.getString(minMeters))
    }
    if (maxMeters != null) {
        val icon = createTintedIcon(context, maxMeters)
        builder.setIcon(icon)
    }
    val model = actionStripData.onClickListener
    if (model != null) {
        builder.setOnClickListener(model)
    }
    return builder.build()
}

// The Bitmap is required to recycle, when disappear junction view.
var junctionBitmap: Bitmap? = null
    internal set
// The Bitmap is required to recycle, when disappear Lane view.
var laneBitmap: Bitmap? = null
    private set

/** Recycle and delete the cached Bitmap which is used as junction view. */
fun recycleJunctionBitmap() {
    junctionBitmap?.let {
        it.recycle()
        junctionBitmap = null
    }
}

/** Set color scheme for a NavigationTemplate. */
fun NavigationTemplate.Builder.setTemplateColor(context: Context, type: Int) {
    // type is a color resource id, and the same color is used for both arguments of
    // CarColor.createCustom.
    val color = androidx.core.content.ContextCompat.getColor(context, type)
    val carColor = CarColor.createCustom(color, color)
    // only allowed color types are accepted
    setBackgroundColor(carColor)
}

/**
 * Wraps the bitmap as an icon without storing it in junctionBitmap.
 */
fun RoutingInfo.Builder.setJunctionImage2(bitmap: Bitmap): RoutingInfo.Builder {
    val icon = createIcon(bitmap)
    setJunctionImage(icon)
    return this
}

fun RoutingInfo.Builder.setCurrentStep2(
        context: Context,
        name: String,
        displayDist: Int,
        guidePointType: GuidePointType?,
        list: List<LaneInfoViewModel.LaneInfo>?
): RoutingInfo.Builder {
    var bitmap: Bitmap? = null
    if (list != null) {
        bitmap = renderLaneImages(context, list)
        laneBitmap = bitmap
    } else {
        laneBitmap?.let {
            it.recycle()
            laneBitmap = null
        }
    }
    val step = createStep(context, name, guidePointType, bitmap)
    val distance = createDistance(displayDist)
    setCurrentStep(step, distance)
    return this
}
