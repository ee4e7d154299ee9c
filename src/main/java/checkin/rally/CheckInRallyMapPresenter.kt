/*
 * Drives check-in rally markers and automatic spot check-ins on the map while the map mode is
 * TRAVEL. A map incident success reloads the rally list or clears the markers. The loaded list
 * draws spot and present markers and then becomes the check-in target list once the locally saved
 * check-ins are removed from it. Location updates check this list, save a nearby spot to the
 * server, and fall back to a local insert on failure. Local records are later pushed with
 * syncLocalData, which deletes the synced ones and reports completed rallies.
 */
package checkin.rally

import android.net.Uri
import app.map.overlay.MarkerClickListener
import app.map2.MapStateController
import app.map2.Outcome
import app.util3.DisposableUtil
import app.util3.toGeoLocation
import com.sysazo.components.common.location.NTGeoCalculate
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTag
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagNativeContentsPageType
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallyDetailData
import com.sysazo.local.navitimedrive.data.travel.rally.CheckedInSpotData
import com.sysazo.local.navitimedrive.infra.database.checkinrally.data.CheckedInSpotEntity
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase
import map.callout.CheckInSpotMarker
import map.callout.MapIconType
import map.callout.TravelPresentSpotMarker

class CheckInRallyMapPresenter(
    private val travelInfoUseCase: TravelInfoUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    private val mapStateController: MapStateController,
) {
    companion object {
        /**
         * Error code that every failed local insert passes to onCheckInError.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Each of the next handles is disposed before it is reassigned, so at most one list load, one
     * sync and one select or delete runs at a time.
     */
    private var listDisposable: io.reactivex.internal.observers.ConsumerSingleObserver<*>? = null
    private var syncDisposable: io.reactivex.internal.observers.ConsumerSingleObserver<*>? = null
    private var pendingDisposable: io.reactivex.disposables.Disposable? = null
    private val checkInDisposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Cached map mode, refreshed only when the incident observable emits a success.
     */
    private var mode: MapMode = mapSettingUseCase.getMode()
    private var modeDisposable: io.reactivex.internal.observers.LambdaObserver<*>? = null
    /**
     * Previous location fix, used to skip check-ins after a large jump between fixes.
     */
    private var lastCoord: Coord? = null

    var listener: CheckInRallyListener? = null
    var syncListener: SyncCompleteListener? = null

    /**
     * Rallies whose spots are still check-in candidates. It is filled only after the local select
     * finishes, and spots are removed from it as check-ins start.
     */
    internal val checkInTargetDataList: java.util.ArrayList<CheckInRallyDetailData> =
        java.util.ArrayList()

    init {
        DisposableUtil.dispose(modeDisposable)
        // Every successful incident reads the mode again, so leaving TRAVEL clears the markers and
        // targets, and entering it reloads them.
        modeDisposable = mapStateController.incidentObservable.subscribe {
            if (it is Outcome.Success<*, *>) {
                mode = mapSettingUseCase.getMode()
                if (mode == MapMode.TRAVEL) {
                    loadCheckInRallyList()
                } else {
                    resetMapIcons()
                }
            }
        } as io.reactivex.internal.observers.LambdaObserver<*>?
    }

    /**
     * 地図マーカーを初期化する.
     */
    fun resetMapIcons() {
        // Clearing the targets here also stops onLocationChanged from checking in until a new load
        // fills the list again.
        checkInTargetDataList.clear()
        with(mapStateController.currentState.mapApis.routeMarkerLayer) {
            removeMarkersByType(MapIconType.TRAVEL_CHECK_IN_SPOT_ICON)
            removeMarkersByType(MapIconType.TRAVEL_PRESENT_SPOT_ICON)
        }
    }

    /**
     * チェックインラリー一覧を取得する.
     */
    fun loadCheckInRallyList() {
        // Does nothing outside TRAVEL mode, so no markers are drawn in other modes.
        if (mode != MapMode.TRAVEL) return
        // Icons are cleared both before the request and again when the result arrives, so the map
        // shows only markers from the latest result.
        resetMapIcons()

        DisposableUtil.dispose(listDisposable)
        listDisposable = travelInfoUseCase.searchCheckInRallyList().subscribe(
            {
                // ラリスポットマーカーを追加する
                resetMapIcons()
                // Each marker is created and added to both the map and the layer's markerList
                // under the map lock. This keeps the two collections consistent for
                // removeMarkersByType.
                it.items.forEach { detailData ->
                    detailData.rallySpotList?.forEach { rallySpotData ->
                        val markerLayer = mapStateController.currentState.mapApis.routeMarkerLayer
                        synchronized(markerLayer.mapContext.lock) {
                            val marker = CheckInSpotMarker(markerLayer.mapContext, rallySpotData)
                            marker.setOnMarkerClickListener(MarkerClickListener(markerLayer))
                            markerLayer.mapContext.getNTMap().addMarker(marker)
                            markerLayer.markerList.add(marker)
                        }
                    }
                    detailData.presentSpotList?.forEach { presentSpotData ->
                        val markerLayer = mapStateController.currentState.mapApis.routeMarkerLayer
                        synchronized(markerLayer.mapContext.lock) {
                            val marker = TravelPresentSpotMarker(markerLayer.mapContext, presentSpotData)
                            marker.setOnMarkerClickListener(MarkerClickListener(markerLayer))
                            markerLayer.mapContext.getNTMap().addMarker(marker)
                            markerLayer.markerList.add(marker)
                        }
                    }
                }
                // 未チェックインのラリー/スポット一覧を抽出する
                val requestRallyDetailList = mutableListOf<CheckInRallyDetailData>().apply {
                    // apply returns the same objects, so spots with isCheckIn true are removed
                    // from the fetched items' own lists, not from copies. An empty result leaves
                    // the request list empty.
                    it.items.takeIf { items -> items.isNotEmpty() }?.let { list ->
                        addAll(
                            list.map { data ->
                                data.apply { rallySpotList?.removeAll { spot -> spot.isCheckIn == true } }
                            }
                        )
                    }
                }
                // pendingDisposable holds select or delete; starting select, insert or delete
                // disposes whichever of them is still running.
                DisposableUtil.dispose(pendingDisposable)
                // Only spots whose rallyId and spotId pair matches a stored entity are dropped.
                // Those are check-ins saved on the device but not yet synced.
                pendingDisposable = travelInfoUseCase.select().subscribe(
                    { entities ->
                        // 端末に保存済みのチェックイン情報を除いたものをチェックイン対象にする
                        requestRallyDetailList.forEach { rallyData ->
                            rallyData.rallySpotList?.removeAll { spot ->
                                entities.any { entity ->
                                    entity.rallyId == rallyData.rallyId && entity.rallySpotId == spot.spotId
                                }
                            }
                        }
                        // The targets are replaced, not merged, so repeated loads do not duplicate
                        // rallies.
                        checkInTargetDataList.clear()
                        checkInTargetDataList.addAll(requestRallyDetailList)
                    }, {
                        // エラー時は取得したラリー一覧をそのままチェックイン対象にする
                        checkInTargetDataList.clear()
                        checkInTargetDataList.addAll(requestRallyDetailList)
                    }
                )
                // This fires as soon as the list arrives, before the select above finishes, so the
                // targets may still be empty at this point.
                mapStateController.callbackHelper.checkInRallyLoaded.onNext(Outcome.Success(true))
            }, {
                // A failed load is still reported through Success, with false as the value.
                mapStateController.callbackHelper.checkInRallyLoaded.onNext(Outcome.Success(false))
            }
        ) as io.reactivex.internal.observers.ConsumerSingleObserver<*>?
    }

    /**
     * チェックイン結果をクラウドに同期する.
     * @param localDataList チェックイン情報
     */
    fun syncLocalData(localDataList: List<CheckedInSpotEntity>) {
        // Each stored entity is converted to the sync format, and the whole list is sent in one
        // request.
        DisposableUtil.dispose(syncDisposable)
        syncDisposable = travelInfoUseCase.saveCheckInRallySpotList(
            localDataList.map { it.convertSyncCheckInRallyListData() }
        ).subscribe({
            // The success message is sent before the local deletes and rally notifications run.
            syncListener?.onCompleteSync(R.string.check_in_rally_success_message_sync_data)
            // 同期後の結果をもとにローカルデータを削除する
            it.successList?.takeIf { success -> success.isNotEmpty() }?.let { success ->
                // spotId の無い結果がある場合は以降の処理を行わない
                val spotIds = success.map { item -> item.spotId ?: return@subscribe }
                DisposableUtil.dispose(pendingDisposable)
                // Delete results and errors are ignored, so undeleted rows simply stay for the
                // next sync.
                pendingDisposable = travelInfoUseCase.delete(spotIds).subscribe({}, {})
            }
            // ラリー詳細情報をもとに遷移させる
            it.completeList?.takeIf { complete -> complete.isNotEmpty() }?.forEach { completed ->
                if (completed.isComplete) {
                    // A completed rally is reported only if it is still in the check-in targets.
                    requestRallyDetailList(completed.rallyId)
                }
            }
        }, {
            // Both outcomes pass a string resource id through the same callback.
            syncListener?.onCompleteSync(R.string.check_in_rally_error_message_sync_data)
        }) as io.reactivex.internal.observers.ConsumerSingleObserver<*>?
    }

    /**
     * 現在地付近のラリースポットにチェックインする.
     * @param coord 最終位置の座標
     */
    fun onLocationChanged(coord: Coord) {
        // No targets, a mode other than TRAVEL, or active guidance all skip the check.
        if (checkInTargetDataList.isEmpty()) return
        if (mode != MapMode.TRAVEL) return
        if (mapStateController.isGuidanceActive) return

        // The first fix has no previous coord, so its distance is 0.0 and it passes. For example,
        // a fix 300.0 away from the last one returns below, but it still becomes lastCoord, so the
        // next nearby fix can check in.
        val distance = lastCoord?.let {
            NTGeoCalculate.getDistance(coord.toGeoLocation(), it.toGeoLocation())
        } ?: 0.0
        lastCoord = coord
        // 前回位置から大きく離れている場合はチェックインしない
        if (distance > 200.0) return

        val location = coord.toGeoLocation()
        // 未チェックインの対象から現在地にあるスポットを抽出する
        checkInTargetDataList.asSequence().flatMap { rallyDetail ->
            rallyDetail.rallySpotList?.map { rallySpot ->
                val position = rallySpot.position
                // Spots without a position are skipped. A spot qualifies when getDistance to it is
                // at most 200.0.
                if (position != null && 200.0 >= NTGeoCalculate.getDistance(
                        location,
                        NTGeoLocation(position.lat, position.lon)
                    )
                ) {
                    // Missing ids and texts become empty strings. The position is copied as is.
                    CheckedInSpotData(
                        travelMasterId = rallyDetail.travelMasterId.orEmpty(),
                        rallyId = rallyDetail.rallyId.orEmpty(),
                        rallySpotId = rallySpot.spotId.orEmpty(),
                        rallyTitle = rallyDetail.title.orEmpty(),
                        spotName = rallySpot.name.orEmpty(),
                        imageUrl = rallySpot.imageUrl.orEmpty(),
                        spotPr = rallySpot.prText.orEmpty(),
                        position = rallySpot.position
                    )
                } else null
            } ?: emptyList()
        }.filterNotNull().firstOrNull()?.let { checkedInSpotData ->
            // Each spot save is kept in checkInDisposables, so neither a new spot save nor a
            // sync disposes a running spot save.
            checkInDisposables.add(travelInfoUseCase.saveCheckInRallySpot(
                checkedInSpotData.rallyId,
                checkedInSpotData.rallySpotId
            ).subscribe(
                {
                    // 現在チェックインしたラリースポットをupdateする
                    listener?.onSpotChecked(checkedInSpotData)
                    // チェックイン済みのマーカーを地図に追加する
                    val checkInSpot = checkedInSpotData.convertCheckInRallySpotData(true)
                    // The new marker is built from the same data, converted with true, and added
                    // under the map lock like the loaded markers.
                    val markerLayer = mapStateController.currentState.mapApis.routeMarkerLayer
                    synchronized(markerLayer.mapContext.lock) {
                        val marker = CheckInSpotMarker(markerLayer.mapContext, checkInSpot)
                        marker.setOnMarkerClickListener(MarkerClickListener(markerLayer))
                        markerLayer.mapContext.getNTMap().addMarker(marker)
                        markerLayer.markerList.add(marker)
                    }
                    // ラリーのチェックインが完了した場合は詳細画面に遷移させる
                    if (it.isComplete) {
                        listener?.onRallyDetailRequested(
                            checkedInSpotData.rallyTitle,
                            createDeviceTag(checkedInSpotData.travelMasterId, checkedInSpotData.rallyId)
                        )
                    }
                }, {
                    // ローカルに保存する
                    DisposableUtil.dispose(pendingDisposable)
                    // When the server save fails, the check-in is stored as a local entity so that
                    // a later syncLocalData can upload it. The listener still gets onSpotChecked
                    // if the insert succeeds.
                    checkInDisposables.add(travelInfoUseCase.insert(
                        CheckedInSpotEntity(
                            rallyId = checkedInSpotData.rallyId,
                            rallySpotId = checkedInSpotData.rallySpotId
                        )
                    ).subscribe(
                        {
                            // 現在チェックインしたラリースポットをupdateする
                            listener?.onSpotChecked(checkedInSpotData)
                        }, {
                            listener?.onCheckInError(DEFAULT_INDEX)
                        }
                    ))
                }
            ))
            // The spot is removed from the targets as soon as its save starts, whatever the
            // outcome. A spot is therefore tried only once per loaded list, and the same fix
            // cannot pick it again.
            checkInTargetDataList.firstOrNull {
                it.rallyId == checkedInSpotData.rallyId
            }?.rallySpotList?.removeAll {
                it.spotId == checkedInSpotData.rallySpotId
            }
        }
    }

    /**
     * チェックインが完了したラリーの詳細画面への遷移をリスナーに通知する
     * @param rallyId ラリーID
     */
    private fun requestRallyDetailList(rallyId: String?) {
        // The id and title come from the first target rally with this id. Rallies stay in the list
        // even after all their spots are removed.
        val travelMasterId = checkInTargetDataList.firstOrNull {
            it.rallyId == rallyId
        }?.travelMasterId
        val rallyTitle = checkInTargetDataList.firstOrNull {
            it.rallyId == rallyId
        }?.title

        // Without a matching rally, or when the id is null, no navigation is requested.
        if (travelMasterId != null && rallyTitle != null && rallyId != null) {
            listener?.onRallyDetailRequested(rallyTitle, createDeviceTag(travelMasterId, rallyId))
        }
    }

    /**
     * デバイスタグ生成（ラリー詳細）
     * @param travelMasterId トラベルマスターID
     * @param rallyId ラリーID
     */
    private fun createDeviceTag(travelMasterId: String, rallyId: String): String {
        // Builds a device path with the page type, travel master id and rally id as query
        // parameters.
        val pathString = Uri.Builder().path("device:" + DeviceTag.NATIVE_CONTENTS.tag)
            .appendQueryParameter(
                DeviceTagParameter.PAGE.parameter,
                DeviceTagNativeContentsPageType.TRAVEL_RALLY_DETAIL.type
            )
            .appendQueryParameter(
                DeviceTagParameter.TRAVEL_MASTER_ID.parameter,
                travelMasterId
            )
            .appendQueryParameter(
                DeviceTagParameter.TRAVEL_RALLY_ID.parameter,
                rallyId
            )
            .build().toString()
        // Decoding turns the percent-encoded query values back into raw characters before the path
        // goes to the listener.
        return Uri.decode(pathString)
    }

    /**
     * Receives a string resource id for either the sync success message or the sync error message.
     */
    interface SyncCompleteListener {
        fun onCompleteSync(errorStringId: Int)
    }

    /**
     * Callbacks for spot check-ins, failed local saves and navigation to a finished rally.
     */
    interface CheckInRallyListener {
        /** デバイスタグナビ */
        fun onRallyDetailRequested(rallyTitle: String, rallyDetailDevicePath: String)

        /**
         * Called after either a server save or a local insert succeeds.
         */
        fun onSpotChecked(checkedInSpotData: CheckedInSpotData)

        /**
         * Receives DEFAULT_INDEX when the local insert fails.
         */
        fun onCheckInError(errorCode: Int)
    }
}
