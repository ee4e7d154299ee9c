/*
 * Turns guidance updates into an Android Auto navigation template and a car notification.
 * updateRoute chooses between a target-point layout, used while navigating and not rerouting, and
 * a next-point layout used otherwise. Each layout fills a RoutingInfo with a current step, an
 * optional image and a color, then calls invalidate so the host calls onGetTemplate again. The
 * mutable templateBuilder is the state that setMuted, stopGuidance and both update paths share,
 * and onGetTemplate builds whatever it holds at that moment. showRoute posts a notification under
 * id 103, which stopGuidance cancels, and lifecycle callbacks keep resumed current so that
 * showRoute can choose the notification's importance.
 */
package com.sysazo.auto.screen.navigation

import android.app.NotificationManager
import android.content.Context

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.notification.CarAppExtender
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import navigation.actions.DestinationSearchAction
import navigation.actions.ExpressToggleAction
import navigation.actions.FollowModeAction
import navigation.actions.NavigatorActions
import navigation.actions.RouteDeleteAction
import navigation.actions.VelocityGuide
import navigation.actions.ZoomInAction
import navigation.actions.ZoomOutAction
import app.car.navigation.toCarIcon
import app.auto.guide.renderGuideList
import app.auto.guide.createStep
import app.auto.guide.createTravelEstimate
import app.positioning2.NavigationController as DriveManager
import app.guidance.GuidanceNotificationStatus
import app.guidance.GuidePointType
import app.guidance.TemplateParams
import location.provider.GuidancePointList
import location.provider.NaviPosition
import app.car.navigation.createActionFromStrip
import app.car.navigation.createDispGpItems
import app.car.navigation.getGpDistance
import app.car.navigation.getGpImage
import app.car.navigation.getGpIntersectionName
import app.car.navigation.getGpLanes
import app.car.navigation.getGuideImageAt
import app.car.navigation.getLaneItems
import app.car.navigation.getNextGpDistance
import app.car.navigation.getSignboardImageAt
import app.car.navigation.getTargetGpIcon
import app.car.navigation.getTargetSignboardImage
import app.car.navigation.hasNextGpValid
import app.car.navigation.hasValidShowGp
import app.car.navigation.isHighwayNormalGp
import app.car.navigation.junctionBitmap
import app.car.navigation.recycleJunctionBitmap
import app.car.navigation.setCurrentStep2
import app.car.navigation.setJunctionImage2
import app.car.navigation.setTemplateColor
import navi.guidance2.ArrowDirection
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import media.LinkInfo
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannel
import com.sysazo.local.navitimedrive.infra.AndroidAutoSettingRepository
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository

import kotlin.math.roundToInt

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

/**
 * Passes itself as the NavigatorActions target to every action object built in init. mapApi
 * receives the route on each update, naviApi is asked for navigation and rerouting state, and
 * kodein resolves the two setting repositories.
 */
class NavigationScreen(
    carContext: CarContext,
    internal val mapApi: NavigationController,
    internal val naviApi: NavigationControl,
    override val kodein: Kodein
) : Screen(carContext), NavigatorActions, KodeinAware {
    /**
     * Set to true in onResume and false in onPause. showRoute reads it so that a notification is
     * raised at high importance only while the screen is not resumed.
     */
    var resumed: Boolean = false

    // region dependencies
    val naviSettingRepository: NavigationSettingRepository by kodein.instance()
    /**
     * Only read for isShowHighwayGuideList, which decides in both update paths whether the
     * rendered guide list may replace the junction image.
     */
    val androidAutoSettingRepository: AndroidAutoSettingRepository by kodein.instance()
    /**
     * Lazy, so the repository and this screen are passed in on first use. Its notificationStatus
     * outlives single updates, which lets the band flags in targetGuidePoint carry over from one
     * update to the next.
     */
    private val guidanceHandler: VelocityGuide by lazy { VelocityGuide(naviSettingRepository, this) }
    // endregion

    // region Strip
    private val mainActionStrip: ActionStrip

    /**
     * Same as mainActionStrip except that the search action is replaced by an end-navigation
     * action backed by RouteDeleteAction. setMuted(true) puts it on the template.
     */
    private val endNavigationActionStrip: ActionStrip

    /**
     * Every call to applyActionStrip puts this strip in the template's map-action slot, so it
     * appears beside whichever main strip is active.
     */
    private val mapActionStrip: ActionStrip
    // endregion


    private var templateBuilder: NavigationTemplate.Builder

    /**
     * Statement order matters here. All three strips must be assigned before templateBuilder,
     * because applyActionStrip reads mapActionStrip, and templateBuilder must exist before
     * setMuted reads it.
     */
    init {
        // The zoom and road type actions are shared by both strips
        val zoomInAction = createActionFromStrip(
            carContext,
            TemplateParams(icon = R.drawable.vector_plus, onClickListener = ZoomInAction(this))
        )
        val zoomOutAction = createActionFromStrip(
            carContext,
            TemplateParams(icon = R.drawable.vector_minus, onClickListener = ZoomOutAction(this))
        )
        val changeRoadTypeAction = createActionFromStrip(
            carContext,
            TemplateParams(icon = R.drawable.android_auto_change_road_type, onClickListener = ExpressToggleAction(this))
        )
        mainActionStrip = ActionStrip.Builder()
            .addAction(zoomInAction)
            .addAction(zoomOutAction)
            .addAction(changeRoadTypeAction)
            .addAction(
                createActionFromStrip(
                    carContext,
                    TemplateParams(icon = R.drawable.vector_search, onClickListener = DestinationSearchAction(this))
                )
            )
            .build()

        endNavigationActionStrip = ActionStrip.Builder()
            .addAction(zoomInAction)
            .addAction(zoomOutAction)
            .addAction(changeRoadTypeAction)
            .addAction(
                createActionFromStrip(
                    carContext,
                    TemplateParams(title = R.string.auto_end_navigation, onClickListener = RouteDeleteAction(this))
                )
            )
            .build()

        // Built with Action.Builder directly rather than createActionFromStrip, and it goes only
        // into the map strip, next to the host-provided PAN action.
        val followAction = Action.Builder()
            .setIcon(carContext.toCarIcon(R.drawable.vector_current))
            .setOnClickListener(FollowModeAction(this))
            .build()
        mapActionStrip = ActionStrip.Builder()
            .addAction(Action.PAN)
            .addAction(followAction)
            .build()

        // The first template carries the main strip and no navigation info, which is the state
        // stopGuidance looks for when it tests navigationInfo.
        templateBuilder = NavigationTemplate.Builder().applyActionStrip(mainActionStrip)
        // Uses the same condition as updateRoute, so a screen created during active, non-rerouting
        // navigation starts with the end-navigation strip. Any exception thrown by invalidate
        // inside setMuted is swallowed there.
        setMuted(naviApi.isDuringNavigation && !naviApi.isRerouting())
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    resumed = true
                }

                override fun onPause(owner: LifecycleOwner) {
                    resumed = false
                }
            }
        )
    }


    /**
     * Example: if isDuringNavigation is true and isRerouting() is false, the target path runs. If
     * either check fails, including during a reroute, the next-point path runs.
     */
    override fun updateRoute(guidanceInfo: GuidancePointList, positionData: NaviPosition) {
        if (naviApi.isDuringNavigation && !naviApi.isRerouting()) {
            targetGuidePoint(guidanceInfo, positionData)
        } else {
            nextGuidePoint(guidanceInfo, positionData)
        }
    }

    /**
     * The notification title is the formatted distance to the TARGET point and its text is the
     * intersection name. For example, alert true while resumed is false gives IMPORTANCE_HIGH, and
     * while resumed any alert gives IMPORTANCE_LOW.
     */
    override fun showRoute(guidanceInfo: GuidancePointList, alert: Boolean) {
        val context = carContext
        val isHighImportance = !resumed && alert
        var gpName = carContext.getString(R.string.navi_guide_point_intersection_name_default)
        // The same color value is used for both arguments of CarColor.createCustom, so the
        // notification's light and dark variants are identical.
        val color = ContextCompat.getColor(
            context,
            if (guidanceInfo.hasValidShowGp) R.color.navi_parts_green_bg_color else R.color.navi_parts_blue_bg_color
        ).let {
            CarColor.createCustom(it, it)
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val distance = guidanceInfo.getGpDistance(GuidancePointList.DisplayMode.TARGET)
        // Examples: 850 gives the meter string with 850. 2500 gives kilo_meter with 2.5. 12345
        // gives kilo_meter_long with 12, since 12.345 rounds to 12. Values below zero also fall
        // into the else branch.
        val distanceString = when (distance) {
            in 0..999 -> context.getString(R.string.meter, distance)
            in 1000..9999 -> context.getString(R.string.kilo_meter, distance.div(1000.0))
            else -> context.getString(R.string.kilo_meter_long, distance.div(1000.0).roundToInt())
        }
        // gpName keeps the default intersection-name string unless the TARGET name is non-null.
        guidanceInfo.getGpIntersectionName(GuidancePointList.DisplayMode.TARGET)?.let { gpName = it }
        // Null if the target icon or its guideKind is missing, in which case setSmallIcon falls
        // back to ic_stat_notify.
        val iconRes = guidanceInfo.getTargetGpIcon()?.guideKind?.arrowResId
        val notification = NotificationCompat.Builder(
            context,
            context.getString(DriveNotificationChannel.ANDROID_AUTO.id)
        )
            .setContentTitle(distanceString)
            .setContentText(gpName)
            .setSmallIcon(iconRes ?: R.drawable.ic_stat_notify)
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_NAVIGATION)
            .extend(
                CarAppExtender.Builder()
                    .setContentTitle(distanceString)
                    .setContentText(gpName)
                    .setColor(color)
                    .setImportance(
                        if (isHighImportance) NotificationManagerCompat.IMPORTANCE_HIGH
                        else NotificationManagerCompat.IMPORTANCE_LOW
                    )
                    .build()
            )
            .build()
        // The fixed id means each call replaces the previous notification rather than adding
        // another, and stopGuidance cancels the same id.
        notificationManager.notify(103, notification)
    }

    /**
     * Builds the current template only to test whether routing info has been set. The notification
     * is cancelled in every case, but the template is reset only when routing info was present.
     */
    override fun stopGuidance() {
        // Only stop guidance while started
        val hasStartedNavigation = templateBuilder.build().navigationInfo != null
        NotificationManagerCompat.from(carContext).cancel(103)

        if (hasStartedNavigation) {
            // A fresh builder drops the routing info, color and travel estimate, and leaves only
            // the main strip and the map strip.
            templateBuilder = NavigationTemplate.Builder()
                .applyActionStrip(mainActionStrip)
            try {
                invalidate()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The true case edits the current builder in place, since temp refers to the same object, so
     * existing routing info survives. The false case replaces the builder with an empty one and
     * loses any routing info.
     */
    override fun setMuted(isNavigating: Boolean) {
        val temp = templateBuilder
        when (isNavigating) {
            true -> temp.applyActionStrip(endNavigationActionStrip)
            false -> {
                templateBuilder = NavigationTemplate.Builder()
                    .applyActionStrip(mainActionStrip)
            }
        }
        // Any exception from invalidate is swallowed, so calling this from init or from a guidance
        // callback never throws out of this method.
        try {
            invalidate()
        } catch (_: Exception) {
        }
    }

    /**
     * Resolves the resource text, copies priority and mediaType into the builder's params, and
     * adds the built LinkInfo to the voicePlaybackRequestQueue of the DriveManager singleton.
     */
    override fun playTtsMessage(textResId: Int, priority: Int, mediaType: LinkInfo.MediaType) {
        val text = carContext.getString(textResId)
        LinkInfo.Builder(carContext, text).apply {
            params.priority = priority
            params.mediaType = mediaType
        }.build().let {
            DriveManager.getInstance().voicePlaybackRequestQueue.add(it, null)
        }
    }

    /**
     * Edits the existing templateBuilder rather than replacing it, so the strip chosen by setMuted
     * stays in place. The order is: routing info, color, destination estimate, notification,
     * velocity guidance, map route, then invalidate.
     */
    private fun targetGuidePoint(guidanceInfo: GuidancePointList, positionData: NaviPosition) {
        val context = carContext
        val isIntersectionGuideImageEnabled = naviSettingRepository.isIntersectionGuideImage()
        val isHighwayGuideListEnabled = androidAutoSettingRepository.isShowHighwayGuideList()
        val routingInfoBuilder = RoutingInfo.Builder()

        // region Current step
        run {
            // Falls back to the default intersection-name string when the TARGET point has no
            // name.
            val currentStepName = guidanceInfo.getGpIntersectionName(GuidancePointList.DisplayMode.TARGET)
                ?: context.getString(R.string.navi_guide_point_intersection_name_default)
            routingInfoBuilder.setCurrentStep2(
                context = context,
                name = currentStepName,
                displayDist = guidanceInfo.getGpDistance(GuidancePointList.DisplayMode.TARGET),
                guidePointType = guidanceInfo.getTargetGpIcon(),
                list = guidanceInfo.getGpLanes(GuidancePointList.DisplayMode.TARGET)
            )
        }
        // endregion

        // region Next step
        var hasJunctionImage = false


        run {
            if (isIntersectionGuideImageEnabled) {
                // Examples: with hasValidShowGp and a guide image of type 5, the threshold is 200.
                // With hasValidShowGp and any other type, it is 1000. Without hasValidShowGp, it
                // is 200.
                val mappingDistance = when {
                    guidanceInfo.hasValidShowGp && guidanceInfo.getForecastPoint(
                        guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET)
                    )?.guidePoint?.guideImageInfo?.type == 5 -> 200
                    guidanceInfo.hasValidShowGp -> 1000
                    else -> 200
                }

                // Example: with a threshold of 1000 and a target 800 m away, getGpImage is asked
                // for an image. At 1200 m no junction image is requested and the signboard check
                // runs instead.
                val junction = if (guidanceInfo.getGpDistance(GuidancePointList.DisplayMode.TARGET) <= mappingDistance) {
                    guidanceInfo.getGpImage(GuidancePointList.DisplayMode.TARGET, 5)
                } else null
                if (junction != null) {
                    hasJunctionImage = true
                    routingInfoBuilder.setJunctionImage2(junction)
                } else {
                    // The signboard is tried only when no junction image came back. With a 200
                    // threshold, this means a target 300 m away can show a signboard but not a
                    // junction image.
                    val guideThreshold = 400
                    val signboard = if (guidanceInfo.getGpDistance(GuidancePointList.DisplayMode.TARGET) <= guideThreshold) {
                        guidanceInfo.getTargetSignboardImage(5)
                    } else null
                    if (signboard != null) {
                        hasJunctionImage = true
                        routingInfoBuilder.setJunctionImage2(signboard)
                    }
                }
            }
        }


        // The highway list is drawn only when its setting is on, hasValidShowGp is true and no
        // junction or signboard image was set. The old bitmap is recycled before the new one is
        // stored in junctionBitmap, so the next update can recycle it in turn.
        if (isHighwayGuideListEnabled && !hasJunctionImage && guidanceInfo.hasValidShowGp) {
            // ifEmpty turns an empty list into null, so no bitmap is rendered or recycled and
            // junctionBitmap keeps its previous value.
            val items = guidanceInfo.createDispGpItems().ifEmpty { null }
            items?.let {
                recycleJunctionBitmap()
                val bitmap = renderGuideList(context, it)
                routingInfoBuilder.setJunctionImage2(bitmap)
                junctionBitmap = bitmap
            }
        } else {
            recycleJunctionBitmap()
        }
        // endregion

        // region target Gp
        run {
            // The next step is filled only within 5000 m of the target when hasValidShowGp is
            // true, and within 500 m otherwise.
            val mappingDistance = if (guidanceInfo.hasValidShowGp) 5000 else 500
            if (guidanceInfo.getGpDistance(GuidancePointList.DisplayMode.TARGET) <= mappingDistance) {
                // A negative TARGET index becomes null. The three chains below each look up the
                // point after the target again through getNextIndex, and any null stops that
                // chain.
                val twoAheadIndex = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET).takeIf { it >= 0 }
                val twoAheadTargetGp = twoAheadIndex?.let { guidanceInfo.getNextIndex(it).takeIf { i -> i >= 0 } }
                val twoAheadGp = twoAheadTargetGp?.let { guidanceInfo.getForecastPoint(it) }
                val twoAheadGpName = twoAheadGp?.guidePoint?.intersectionName?.name

                val twoAheadGpManeuver = twoAheadIndex?.let { guidanceInfo.getNextIndex(it).takeIf { i -> i >= 0 } }
                    ?.let { guidanceInfo.getForecastPoint(it) }
                    ?.guidePoint
                    ?.let { ArrowDirection.resolve(it) }
                    ?.let { GuidePointType.findByGuideKind(it) }

                val twoAheadGpDistance = twoAheadIndex?.let { guidanceInfo.getNextIndex(it).takeIf { i -> i >= 0 } }
                    ?.let { resultIdx ->
                        val from = guidanceInfo.getForecastPoint(twoAheadIndex)?.distanceFromCurrentLocation
                        val to = guidanceInfo.getForecastPoint(resultIdx)?.distanceFromCurrentLocation
                        // Example: the target is 300 m from the current location and the point
                        // after it is 1200 m away, which gives 900 and the meter string. A missing
                        // or negative distance gives null.
                        if (from == null || from < 0 || to == null || to < 0) null else to - from
                    }

                // All three values must be non-null. Otherwise no next step is set, and the host
                // shows only the current step.
                if (twoAheadGpName != null && twoAheadGpManeuver != null && twoAheadGpDistance != null) {
                    val distanceString = when (twoAheadGpDistance) {
                        in 0..999 -> context.getString(R.string.meter, twoAheadGpDistance)
                        in 1000..9999 -> context.getString(R.string.kilo_meter, twoAheadGpDistance.div(1000.0))
                        else -> context.getString(R.string.kilo_meter_long, twoAheadGpDistance.div(1000.0).roundToInt())
                    }
                    // The step text is the beyond-prefix string, then the formatted distance, then
                    // the name, separated by spaces.
                    routingInfoBuilder.setNextStep(
                        createStep(
                            context,
                            context.getString(R.string.navi_guide_point_two_ahead_intersection_beyond) + " " + distanceString + " " + twoAheadGpName,
                            twoAheadGpManeuver
                        )
                    )
                }
            }
        }

        // endregion

        templateBuilder.setNavigationInfo(routingInfoBuilder.build())
        templateBuilder.setTemplateColor(
            context,
            if (guidanceInfo.hasValidShowGp) R.color.navi_parts_green_bg_color else R.color.navi_parts_blue_bg_color
        )

        // region Destination
        templateBuilder.setDestinationTravelEstimate(
            createTravelEstimate(guidanceInfo.getForecastPoint(guidanceInfo.getDestinationIndex()))
        )
        // endregion

        // Notify once for each distance band before the target guide point
        val handler = guidanceHandler
        // A change in target index replaces the status, so every band flag starts out false for
        // the new guide point.
        val targetIndex = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET)
        if (handler.notificationStatus?.guidePointIndex != targetIndex) {
            handler.notificationStatus = GuidanceNotificationStatus(targetIndex)
        }
        handler.notificationStatus?.let { status ->
            val distance = guidanceInfo.getGpDistance(GuidancePointList.DisplayMode.TARGET)
            // Example without hasValidShowGp: updates at 600, 450, 300 and 90 give isNewBand
            // values of true, true, false and true. showRoute runs on every update, and only its
            // alert flag changes.
            var isNewBand = false
            // Each band raises isNewBand only on the first update that lands in it. The highway
            // bands are 0-500, 501-1000 and the rest. The other bands are 0-100, 101-500 and the
            // rest.
            if (guidanceInfo.hasValidShowGp) {
                when (distance) {
                    in 0..500 -> if (!status.highwayNearNotified) {
                        status.highwayNearNotified = true
                        isNewBand = true
                    }
                    in 501..1000 -> if (!status.highwayMiddleNotified) {
                        status.highwayMiddleNotified = true
                        isNewBand = true
                    }
                    else -> if (!status.highwayFarNotified) {
                        status.highwayFarNotified = true
                        isNewBand = true
                    }
                }
            } else {
                when (distance) {
                    in 0..100 -> if (!status.nearNotified) {
                        status.nearNotified = true
                        isNewBand = true
                    }
                    in 101..500 -> if (!status.middleNotified) {
                        status.middleNotified = true
                        isNewBand = true
                    }
                    else -> if (!status.farNotified) {
                        status.farNotified = true
                        isNewBand = true
                    }
                }
            }
            handler.listener.showRoute(guidanceInfo, isNewBand)
        }
        // Runs on every target update, whether or not a notification band changed.
        guidanceHandler.updateVelocityGuidance(positionData, guidanceInfo.isHighwayNormalGp)
        // The target path calls addRoute on the map, whereas the next-point path calls
        // onGuidanceUpdated instead.
        mapApi.addRoute(guidanceInfo)

        try {
            invalidate()
        } catch (_: Exception) {
        }
    }

    /**
     * createNextGuidePointTemplate returns the same builder it was given, so this assignment keeps
     * the current instance and its action strips.
     */
    private fun nextGuidePoint(guidanceInfo: GuidancePointList, positionData: NaviPosition) {
        val context = carContext
        templateBuilder = createNextGuidePointTemplate(guidanceInfo, context)
        guidanceHandler.updateVelocityGuidance(positionData, guidanceInfo.isHighwayNormalGp)
        mapApi.onGuidanceUpdated(guidanceInfo)
        try {
            invalidate()
        } catch (_: Exception) {
        }
    }

    /**
     * Edits and returns the current templateBuilder. Unlike the target path, it sets no next step,
     * no travel estimate and no notification.
     */
    private fun createNextGuidePointTemplate(
        guidanceInfo: GuidancePointList,
        context: Context,
    ): NavigationTemplate.Builder {
        val mapCameraTemplateBuilder = templateBuilder

        val isIntersectionGuideImageEnabled = naviSettingRepository.isIntersectionGuideImage()
        val isHighwayGuideListEnabled = androidAutoSettingRepository.isShowHighwayGuideList()

        // With hasValidShowGp, the current step comes from SHOW mode, and an empty name becomes
        // the empty-name string. Otherwise the current step comes from the point with code 65543
        // and getNextGpDistance, and a missing or empty name becomes the default intersection
        // string.
        val (
            currentStepName,
            currentStepDistance,
            currentStepLanes,
        ) = if (guidanceInfo.hasValidShowGp) {
            val currentStepName = guidanceInfo.getGpIntersectionName(GuidancePointList.DisplayMode.SHOW)
                ?.takeIf { it.isNotEmpty() }
                ?: context.getString(R.string.navi_guide_point_empty_name)

            val currentStepDistance = guidanceInfo.getGpDistance(GuidancePointList.DisplayMode.SHOW)

            val currentStepLanes = guidanceInfo.getGpLanes(GuidancePointList.DisplayMode.SHOW)

            Triple(
                currentStepName,
                currentStepDistance,
                currentStepLanes
            )
        } else {
            val nextStepName = guidanceInfo.getPointByCode(65543)?.guidePoint?.intersectionName?.name
                ?.takeIf { it.isNotEmpty() }
                ?: context.getString(R.string.navi_guide_point_intersection_name_default)
            val nextGpDistance = guidanceInfo.getNextGpDistance()
            // Null when no point with code 65543 exists, so the current step is then built without
            // lanes.
            val nextGpLanes = guidanceInfo.getPointByCode(65543)?.let { getLaneItems(it) }
            Triple(
                nextStepName,
                nextGpDistance,
                nextGpLanes
            )
        }

        // region Next Step
        run {
            // The current step below gets a null guidePointType when hasValidShowGp is true, and
            // RECENT_GUIDE_POINT otherwise.
            val routingInfoBuilder = RoutingInfo.Builder()

            // Current step
            routingInfoBuilder.setCurrentStep2(
                context = context,
                name = currentStepName,
                displayDist = currentStepDistance,
                guidePointType = if (guidanceInfo.hasValidShowGp) null else GuidePointType.RECENT_GUIDE_POINT,
                list = currentStepLanes
            )

            // branch
            var hasJunctionImage = false
            if (isIntersectionGuideImageEnabled) {
                // Uses the same thresholds as the target path, but they are keyed on
                // hasNextGpValid and on the point with code 65543.
                val mappingDistance = when {
                    guidanceInfo.hasNextGpValid && guidanceInfo.getPointByCode(65543)?.guidePoint?.guideImageInfo?.type == 5 -> 200
                    guidanceInfo.hasNextGpValid -> 1000
                    else -> 200
                }
                // Both the junction check and the signboard check measure against
                // getNextGpDistance, even when the current step was built from SHOW mode.
                val junction = if (guidanceInfo.getNextGpDistance() <= mappingDistance) guidanceInfo.getGuideImageAt(65543, 5) else null
                if (junction != null) {
                    hasJunctionImage = true
                    routingInfoBuilder.setJunctionImage2(junction)
                } else {
                    val guideThreshold = 400
                    val signboard = if (guidanceInfo.getNextGpDistance() <= guideThreshold) guidanceInfo.getSignboardImageAt(65543, 5) else null
                    signboard?.let {
                        hasJunctionImage = true
                        routingInfoBuilder.setJunctionImage2(it)
                    }
                }
            }
            // Follows the same rules as the target path: the list is drawn only when no image was
            // set, and the stored bitmap is otherwise recycled.
            if (isHighwayGuideListEnabled && !hasJunctionImage && guidanceInfo.hasValidShowGp) {
                val items = guidanceInfo.createDispGpItems().ifEmpty { null }
                items?.let {
                    recycleJunctionBitmap()
                    val bitmap = renderGuideList(context, it)
                    routingInfoBuilder.setJunctionImage2(bitmap)
                    junctionBitmap = bitmap
                }
            } else {
                recycleJunctionBitmap()
            }
            val routingInfo = routingInfoBuilder.build()
            // Replaces any routing info already on the builder, including a next step left over
            // from the target path.
            mapCameraTemplateBuilder.setNavigationInfo(routingInfo)
            mapCameraTemplateBuilder.setTemplateColor(
                context,
                if (guidanceInfo.hasValidShowGp) R.color.navi_parts_green_bg_color else R.color.navi_parts_blue_bg_color
            )
        }
        // endregion


        return mapCameraTemplateBuilder
    }

    /**
     * The host calls this after each invalidate, so every template reflects the latest state of
     * templateBuilder.
     */
    override fun onGetTemplate(): Template = templateBuilder
        .build()

    /**
     * Always pairs the given strip with mapActionStrip and returns the builder so that calls can
     * be chained.
     */
    fun NavigationTemplate.Builder.applyActionStrip(actionStrip: ActionStrip): NavigationTemplate.Builder = setActionStrip(actionStrip)
        .setMapActionStrip(mapActionStrip)

}
