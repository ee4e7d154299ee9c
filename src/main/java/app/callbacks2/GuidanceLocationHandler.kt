/*
 * Consumes each positioning outcome while driving and handles only a Success, whose data becomes
 * guidance points and a navigation position. For each fix it adjusts eco-mode zoom and updates the
 * navigation summary. It then decides whether to speak a guide spot, notifies bounds and check-in
 * rally, and accumulates travel coupon mileage. Only without active route guidance does it pass
 * the position to the mileage, prohibition, fragment, position-error and campaign handlers. The
 * handler keeps no state of its own. The pending guidance id, last speak time, mileage and coupon
 * flags live on the activity's use cases and carry over between calls.
 */
package app.callbacks2

import io.reactivex.rxkotlin.subscribeBy
import app.coupon.AchievedCouponSaver
import app.coupon.CouponRegisterCallback
import app.map2.MapStateController
import app.map2.Outcome
import app.util3.DisposableUtil
import app.util3.toCoord
import app.util3.toGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.presentation.OnChangePositionHandler
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import media.LinkInfo
import location.provider.GuidancePointList
import location.provider.NaviPosition
import java.math.BigDecimal
import java.util.Date

class GuidanceLocationHandler(
    val activity: RootActivity,
    val viewModelHolder: MapStateController
) : (Outcome<*, *>) -> Unit {
    override fun invoke(result: Outcome<*, *>) {
        if (result is Outcome.Success<*, *>) {
            val viewModel = activity.viewModel
            // The outcome data must be a Triple whose first element is a GuidancePointList and
            // whose second is a NaviPosition, or the casts throw ClassCastException; the third
            // element is not read.
            val data = result.data as Triple<*, *, *>
            val guidances = data.first as GuidancePointList
            val position = data.second as NaviPosition
            // Inside run, return@run leaves only the zoom step, so the summary, speech, coupon and
            // position updates below still happen.
            run {
                val mv = viewModel.mapView
                // Auto zoom applies only when a map view exists, eco mode is on and route guidance
                // is inactive.
                if (mv == null || mv.isGuidanceActive || !mv.isEcoMode) return@run
                // With the notice checked, zoom -1.0 is pushed on every fix, and lastZoomLevel is
                // neither checked nor updated.
                if (viewModel.isNoticeChecked) {
                    viewModel.view?.setZoom(-1.0f)
                } else {
                    val index = guidances.getIndexByMode(GuidancePointList.DisplayMode.TARGET)
                    val d = guidances.getForecastPoint(index) ?: return@run
                    val zoom: Float
                    // The target forecast point picks the zoom: at 250 it gets -1.0, at 300 or
                    // more it gets 0.01. The lastZoomLevel checks make setZoom run only when the
                    // level changes.
                    if (d.distanceFromCurrentLocation < 300) {
                        if (viewModel.lastZoomLevel == -1.0f) return@run
                        zoom = -1.0f
                    } else {
                        if (viewModel.lastZoomLevel == 0.01f) return@run
                        zoom = 0.01f
                    }
                    viewModel.lastZoomLevel = zoom
                    viewModel.view?.setZoom(zoom)
                }
            }
            activity.navigationSummaryManager.updateGuide(guidances)
            val speakUseCase = activity.guidanceSpotSpeaker

            val state = position.positionSource.positioning
            // Guide spot speech needs loaded spots, TRAVEL map mode, inactive route guidance, and
            // a current matching mesh found among the matched meshes.
            if (speakUseCase.guidanceSpots.isNotEmpty() && speakUseCase.mapMode == MapMode.TRAVEL && !speakUseCase.mapStateController.isGuidanceActive) {
                val matchingMesh = state.matchingMesh.toInt()
                if (speakUseCase.matchedMeshes.any { it.toInt() == matchingMesh }) {
                    val currentLatitude = state.latitudePosition
                    val currentLongitude = state.longitudePosition

                    // ガイドスポット取得
                    for (flgGuidance in speakUseCase.guidanceSpots) {
                        val latitude = currentLatitude
                        val longitude = currentLongitude
                        val judgePointLatitude = flgGuidance.judgePoint?.lat ?: 0
                        val judgePointLongitude = flgGuidance.judgePoint?.lon ?: 0
                        // The first spot within 50.0 by NTLocationUtil.getDistance becomes
                        // pending: its id (empty if null) and the current time are stored, and the
                        // loop stops.
                        if (NTLocationUtil.getDistance(latitude, longitude, judgePointLatitude, judgePointLongitude) <= 50.0) {
                            speakUseCase.guidanceId = flgGuidance.guidanceId ?: ""
                            speakUseCase.lastSpeakTime = Date()
                            break
                        }
                    }

                    // speakText stays empty unless a pending id exists, some spot (not only the
                    // pending one) has its speak point within 50.0, and lastSpeakTime is set.
                    var speakText = ""
                    // ガイド読み上げ
                    if (speakUseCase.guidanceId.isNotEmpty()
                        && (speakUseCase.guidanceSpots.any {
                            val latitude = currentLatitude
                            val longitude = currentLongitude
                            val speePointLatitude = it.speakPoint?.lat ?: 0
                            val speekPointLongitude = it.speakPoint?.lon ?: 0
                            NTLocationUtil.getDistance(latitude, longitude, speePointLatitude, speekPointLongitude) <= 50.0
                        }
                    )) {
                        val lastSpeakTime = speakUseCase.lastSpeakTime
                        if (lastSpeakTime != null) {
                            val now = Date()
                            // 指定時間内は読み上げ対象とする
                            val diff = DateFormat.DATETIME_UNIT_MINUTE.calcDiffMinute(lastSpeakTime, now)
                            // Within 120 minutes of the judge-point hit, the pending spot's text
                            // is used. At 130 minutes the pending id and time are cleared instead,
                            // and nothing is spoken.
                            if (diff <= 120L) {
                                speakUseCase.guidanceSpots.firstOrNull { it.guidanceId == speakUseCase.guidanceId }?.let {
                                    speakText = it.speakText ?: ""
                                }
                            } else {
                                // 前回読み上げ日時が時間経過している場合は情報をリセットする
                                speakUseCase.guidanceId = ""
                                speakUseCase.lastSpeakTime = null
                            }
                        }
                        // Speaking shows the text for 5 at the current location and replaces any
                        // previous GUIDANCE_SPEAK log subscription. It then clears the pending id
                        // and removes the spot, so later fixes do not match it again.
                        if (speakText.isNotEmpty()) {
                            // 読み上げ情報表示
                            speakUseCase.mapStateController.showMessage(
                                speakText,
                                5,
                                LinkInfo.MediaType.NONE,
                                state.createLocation()
                            )
                            // ガイドスポットの読み上げログ送信
                            val carrierId = speakUseCase.guidanceId
                            DisposableUtil.dispose(speakUseCase.speakLogJob)
                            speakUseCase.speakLogJob = speakUseCase.logUseCase.postTracking("GUIDANCE_SPEAK", carrierId)
                                .subscribe()
                            // ガイドスポット読み上げ情報を初期化
                            speakUseCase.guidanceId = ""
                            speakUseCase.guidanceSpots.firstOrNull { it.guidanceId == carrierId }?.let {
                                speakUseCase.guidanceSpots.remove(it)
                            }
                        }
                    }
                }
            }

            // Bounds notification and check-in rally use the latitude and longitude of the
            // positioning state, not position.location.
            activity.okazakiNotifier.notifyIfInBounds(activity, state.latitudePosition, state.longitudePosition, position.positionSource.roadType)
            val latitude = state.latitudePosition
            val longitude = state.longitudePosition
            activity.checkInRallyMapPresenter.onLocationChanged(Coord(latitude, longitude))

            val couponUseCase = activity.travelUseCase
            val point = Coord(state.latitudePosition, state.longitudePosition)
            // Mileage counts only with a matched coupon, in TRAVEL mode, with route guidance
            // inactive, and while initialized is still false.
            if (couponUseCase.matchedCoupon != null && couponUseCase.mapMode == MapMode.TRAVEL
                && !couponUseCase.mapStateController.isGuidanceActive && !couponUseCase.initialized) {
                // A lastSearchTime of -1 marks that no earlier fix exists: the first fix only
                // stores its coordinate and time and adds no distance.
                if (couponUseCase.lastSearchTime == -1L) {
                    couponUseCase.currentCoord = point
                    couponUseCase.lastSearchTime = ResultUtils.currentTimeMillis()
                } else {
                    couponUseCase.currentCoord?.let {
                        val distance = NTLocationUtil.getDistance(it.toGeoLocation(), point.toGeoLocation())
                        // 距離の差分を足しこみ
                        if (distance < 1000) {
                            couponUseCase.mileage += distance
                            val addingSpecialCouponMileage = couponUseCase.travelInfoUseCase.getSpecialCouponMileage() + distance
                            couponUseCase.travelInfoUseCase.saveSpecialCouponMileage(addingSpecialCouponMileage)
                        } else {
                            // 距離が大きく離れた場合は値を初期化しておく
                            couponUseCase.resetState()
                        }
                    }
                    couponUseCase.currentCoord = point
                }
                // Mileage is divided by 1000 and rounded half up to one decimal: 12345 gives 12.3
                // and 12350 gives 12.4.
                val mileageNumber = BigDecimal(couponUseCase.mileage).divide(BigDecimal("1000"), 1, BigDecimal.ROUND_HALF_UP).toDouble()
                couponUseCase.matchedCoupon?.distance?.let {
                    // 対象クーポンに設定されている距離以上走行していたら登録処理を行う
                    if (!(mileageNumber < it)) {
                        couponUseCase.matchedCoupon?.couponId?.let { couponId ->
                            DisposableUtil.dispose(couponUseCase.couponSearchDisposable)
                            couponUseCase.couponSearchDisposable = couponUseCase.travelInfoUseCase.registerSpecialCouponId(couponId)
                                .subscribeBy(AchievedCouponSaver(couponUseCase, couponId), CouponRegisterCallback(couponUseCase))

                            // initialized is set as soon as the request is subscribed, before any
                            // result arrives. This stops further mileage counting and registration
                            // attempts for this coupon.
                            couponUseCase.initialized = true
                        }
                    }
                }
            }

            // These consumers get fixes only when route guidance is inactive, and each call
            // converts position.location to a Coord again.
            if (!viewModelHolder.isGuidanceActive) {
                activity.mileageManager.onLocationUpdate(position.location.toCoord())
                activity.prohibitViewModel.onChangePosition(position.location.toCoord(),
                    position.velocity,
                    position.stableLocationState,
                    position.positionSource.roadType)
                (activity.currentFragment as? OnChangePositionHandler)?.onChangePosition(position.location.toCoord(),
                    position.velocity,
                    position.stableLocationState,
                    position.positionSource.roadType)
                activity.posErrorViewModel.onChangePosition(position.location.toCoord(),
                    position.velocity,
                    position.stableLocationState)
                activity.offPeekCampaignTracker.onLocationChanged(viewModelHolder.getGuidanceInfo(), activity)
            }
        }
    }
}
